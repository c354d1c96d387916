// Stand-in for the backend's exercise routes (see Backend): the workouts the app uploads, and the
// step-ranking groups with their managers, members and join requests. The steps of a member on a
// day are the steps of the workouts uploaded for that member plus what a run or a test hands in
// through addSteps, as the member's own phone or watch would.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Keeps workouts, step records and ranking groups in static maps guarded by the Exercise class
 * lock, which the routes' synchronized blocks and the public synchronized helpers both take. An
 * uploaded workout is stored with a random Id, and its StepNum is also recorded through addSteps,
 * so it counts in group rankings. A group's creator becomes both a manager (roles) and a member;
 * routes that change a group check roles through managed(), and an unknown group id raises a 404
 * Failure. A ranking sums each member's steps within the local calendar day of DayTime, sorts them
 * most first and numbers them from 1.
 */
public class Exercise {
    private static final String H = "LMService/Health/";
    /** By user id: the uploaded workouts, oldest first. */
    private static final Map<Integer, List<JsonObject>> workouts = new LinkedHashMap<>();
    /** By user id: steps as {time in epoch seconds, count}. */
    private static final Map<Integer, List<long[]>> steps = new LinkedHashMap<>();
    /** By group id, in the order the groups were created. */
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static int nextNumber = 100001;

    private static class Group {
        String id;
        String identifier;
        String name;
        final Set<Integer> roles = new LinkedHashSet<>();
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> applicants = new LinkedHashSet<>();
    }

    static void register(Backend backend) {
        backend.post(H + "movement/Add", req -> {
            int user = Accounts.guardianId(req);
            JsonObject workout = req.json();
            workout.addProperty("Id", UUID.randomUUID().toString());
            workout.addProperty("UserId", user);
            synchronized (Exercise.class) {
                workouts.computeIfAbsent(user, k -> new ArrayList<>()).add(workout);
                addSteps(user, workout.get("MovementTime").getAsLong(), workout.get("StepNum").getAsInt());
            }
            return null;
        });
        backend.post(H + "movement/FindTotalDistance", req -> {
            float total = 0;
            for (JsonObject w : workoutsOf(req.json().get("UserId").getAsInt())) {
                total += w.get("Distance").getAsFloat();
            }
            return total;
        });
        // One entry a month, newest first, in the time zone the app gives as TimeDiff.
        backend.post(H + "movement/Find", req -> {
            JsonObject body = req.json();
            int diff = body.get("TimeDiff").getAsInt();
            TreeMap<Long, List<JsonObject>> months = new TreeMap<>();
            for (JsonObject w : workoutsOf(body.get("UserId").getAsInt())) {
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.setTimeInMillis((w.get("MovementTime").getAsLong() + diff) * 1000);
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
                months.computeIfAbsent(c.getTimeInMillis() / 1000 - diff, k -> new ArrayList<>()).add(0, w);
            }
            JsonArray result = new JsonArray();
            months.descendingMap().forEach((month, list) -> {
                JsonObject entry = new JsonObject();
                float distance = 0, heat = 0;
                int time = 0;
                JsonArray data = new JsonArray();
                for (JsonObject w : list) {
                    distance += w.get("Distance").getAsFloat();
                    heat += w.get("HeatUnit").getAsFloat();
                    time += w.get("Duration").getAsInt();
                    data.add(w);
                }
                entry.addProperty("YTD", month);
                entry.addProperty("SumDistance", distance);
                entry.addProperty("SumHeatUnit", heat);
                entry.addProperty("SumTime", time);
                entry.add("MovementData", data);
                result.add(entry);
            });
            return result;
        });

        backend.post(H + "UserGroup/Add", req -> {
            JsonObject body = req.json();
            int admin = body.get("AdminUserId").getAsInt();
            synchronized (Exercise.class) {
                Group g = new Group();
                g.id = UUID.randomUUID().toString();
                g.identifier = String.valueOf(nextNumber++);
                g.name = body.get("Name").getAsString();
                g.roles.add(admin);
                g.members.add(admin);
                g.members.addAll(ids(body.get("MembersUserIds")));
                groups.put(g.id, g);
                return g.id;
            }
        });
        backend.post(H + "UserGroup/FindConcernMeUserGroup/{userId}", req -> {
            int user = Integer.parseInt(req.params.get("userId"));
            JsonArray manage = new JsonArray(), join = new JsonArray();
            synchronized (Exercise.class) {
                for (Group g : groups.values()) {
                    if (g.roles.contains(user)) {
                        manage.add(json(g));
                    } else if (g.members.contains(user)) {
                        join.add(json(g));
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("ManageUserGroup", manage);
            result.add("JoinUserGroup", join);
            return result;
        });
        backend.post(H + "UserGroup/FindUserGroup/{id}", req -> {
            synchronized (Exercise.class) {
                return json(group(req.params.get("id")));
            }
        });
        // The members ranked by their steps on the day of DayTime, most first.
        backend.post(H + "UserGroup/FindUserGroupInfo", req -> {
            JsonObject body = req.json();
            int user = body.get("UserId").getAsInt();
            long dayStart = dayStart(body.get("DayTime").getAsLong());
            synchronized (Exercise.class) {
                Group g = group(body.get("Id").getAsString());
                List<JsonObject> rank = new ArrayList<>();
                for (int member : g.members) {
                    rank.add(member(g, member, stepsOn(member, dayStart)));
                }
                rank.sort((a, b) -> b.get("Steps").getAsInt() - a.get("Steps").getAsInt());
                JsonObject result = json(g);
                JsonArray ranked = new JsonArray();
                for (int i = 0; i < rank.size(); i++) {
                    rank.get(i).addProperty("RankNum", i + 1);
                    ranked.add(rank.get(i));
                    if (rank.get(i).get("UserId").getAsInt() == user) {
                        result.add("oneselfGroupRank", rank.get(i));
                    }
                }
                result.add("MembersRank", ranked);
                return result;
            }
        });
        backend.post(H + "UserGroup/FindByNumOrName", req -> {
            String key = req.json().get("key").getAsString();
            JsonArray found = new JsonArray();
            synchronized (Exercise.class) {
                for (Group g : groups.values()) {
                    if (g.identifier.equals(key) || g.name.contains(key)) {
                        found.add(json(g));
                    }
                }
            }
            return found;
        });
        // "3" a member, "2" applied, "1" neither.
        backend.post(H + "UserGroup/Appply/FindJoinGroup/{userGroupId}", req -> {
            int user = Accounts.guardianId(req);
            synchronized (Exercise.class) {
                Group g = group(req.params.get("userGroupId"));
                return g.members.contains(user) ? "3" : g.applicants.contains(user) ? "2" : "1";
            }
        });
        backend.post(H + "UserGroup/ApplyJoin", req -> {
            JsonObject body = req.json();
            synchronized (Exercise.class) {
                group(body.get("Id").getAsString()).applicants.add(body.get("UserId").getAsInt());
            }
            return null;
        });
        backend.post(H + "UserGroup/Exit", req -> {
            JsonObject body = req.json();
            int user = body.get("UserId").getAsInt();
            synchronized (Exercise.class) {
                Group g = group(body.get("Id").getAsString());
                if (!g.members.remove(user)) {
                    throw new Backend.Failure("400", "不是该排行榜的成员");
                }
                g.roles.remove(user);
            }
            return null;
        });
        backend.post(H + "UserGroup/Delete", req -> {
            JsonObject body = req.json();
            synchronized (Exercise.class) {
                Group g = managed(body.get("Id").getAsString(), body.get("UserId").getAsInt());
                groups.remove(g.id);
            }
            return null;
        });
        backend.post(H + "UserGroup/InviteMembers", req -> {
            JsonObject body = req.json();
            synchronized (Exercise.class) {
                managed(body.get("id").getAsString(), body.get("OperationUserId").getAsInt())
                        .members.addAll(ids(body.get("MembersUserIds")));
            }
            return null;
        });
        backend.post(H + "UserGroup/ExitMembers", req -> {
            JsonObject body = req.json();
            synchronized (Exercise.class) {
                Group g = managed(body.get("id").getAsString(), body.get("OperationUserId").getAsInt());
                g.members.removeAll(ids(body.get("MembersUserIds")));
            }
            return null;
        });
        backend.post(H + "UserGroup/Assign", req -> {
            JsonObject body = req.json();
            synchronized (Exercise.class) {
                Group g = managed(body.get("Id").getAsString(), body.get("OperationUserId").getAsInt());
                int assigned = body.get("AssignUserId").getAsInt();
                if (!g.members.contains(assigned)) {
                    throw new Backend.Failure("400", "不是该排行榜的成员");
                }
                g.roles.add(assigned);
            }
            return null;
        });
        // The user's pupils, marked when already in the group (no group when one is being created).
        backend.post(H + "UserGroup/FindGroupPupillus", req -> {
            JsonObject body = req.json();
            int user = body.get("UserId").getAsInt();
            JsonElement id = body.get("Id");
            JsonArray pupils = new JsonArray();
            synchronized (Exercise.class) {
                Group g = id == null || id.isJsonNull() ? null : group(id.getAsString());
                for (int pupil : Pupils.pupilsOf(user)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("Id", pupil);
                    p.addProperty("NickName", Pupils.remarkName(user, pupil));
                    p.addProperty("MemberState", g != null && g.members.contains(pupil));
                    pupils.add(p);
                }
            }
            return pupils;
        });
    }

    /** Steps of the user at the time (epoch seconds), as their phone or watch reports them. */
    public static synchronized void addSteps(int userId, long time, int count) {
        steps.computeIfAbsent(userId, k -> new ArrayList<>()).add(new long[]{time, count});
    }

    /** The user joins the group, as when its manager accepts the request elsewhere. */
    public static synchronized void join(String groupId, int userId) {
        group(groupId).applicants.remove(userId);
        group(groupId).members.add(userId);
    }

    /** The workouts uploaded for the user, oldest first. */
    public static synchronized List<JsonObject> workoutsOf(int userId) {
        return new ArrayList<>(workouts.getOrDefault(userId, new ArrayList<>()));
    }

    /** The ids of the groups the user is a member of, by their names. */
    public static synchronized Map<String, String> groupsOf(int userId) {
        Map<String, String> found = new LinkedHashMap<>();
        for (Group g : groups.values()) {
            if (g.members.contains(userId)) {
                found.put(g.name, g.id);
            }
        }
        return found;
    }

    public static synchronized Set<Integer> membersOf(String groupId) {
        return new LinkedHashSet<>(group(groupId).members);
    }

    public static synchronized Set<Integer> managersOf(String groupId) {
        return new LinkedHashSet<>(group(groupId).roles);
    }

    public static synchronized Set<Integer> applicantsOf(String groupId) {
        return new LinkedHashSet<>(group(groupId).applicants);
    }

    private static Group group(String id) {
        Group g = groups.get(id);
        if (g == null) {
            throw new Backend.Failure("404", "排行榜不存在");
        }
        return g;
    }

    /** The group, when the user manages it. */
    private static Group managed(String id, int user) {
        Group g = group(id);
        if (!g.roles.contains(user)) {
            throw new Backend.Failure("403", "没有管理权限");
        }
        return g;
    }

    private static JsonObject json(Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", g.id);
        o.addProperty("Identifier", g.identifier);
        o.addProperty("Name", g.name);
        o.addProperty("Number", g.members.size());
        JsonArray roles = new JsonArray(), members = new JsonArray();
        g.roles.forEach(id -> roles.add(member(g, id, 0)));
        g.members.forEach(id -> members.add(member(g, id, 0)));
        o.add("Roles", roles);
        o.add("Members", members);
        return o;
    }

    private static JsonObject member(Group g, int id, int stepCount) {
        JsonObject m = new JsonObject();
        m.addProperty("UserId", id);
        m.addProperty("UserName", name(id));
        m.addProperty("AuthTAG", g.roles.contains(id));
        m.addProperty("Steps", stepCount);
        return m;
    }

    /** A guardian's nickname or phone, else a pupil's nickname. */
    private static String name(int id) {
        JsonObject guardian = Accounts.guardianInfo(id);
        if (guardian != null) {
            JsonElement nick = guardian.get("NickName");
            return nick == null || nick.isJsonNull() ? guardian.get("UserName").getAsString() : nick.getAsString();
        }
        return Pupils.profileOf(id).get("NickName").getAsString();
    }

    private static int stepsOn(int user, long dayStart) {
        int total = 0;
        for (long[] s : steps.getOrDefault(user, new ArrayList<>())) {
            if (s[0] >= dayStart && s[0] < dayStart + 86400) {
                total += s[1];
            }
        }
        return total;
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static List<Integer> ids(JsonElement array) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) {
            ids.add(e.getAsInt());
        }
        return ids;
    }
}
