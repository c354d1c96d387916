// Stand-in for the backend's location routes (see Backend): the positions a pupil's watch
// reports (a move across a fence goes to the watch's log), the fences the app draws, indoor
// places and the indoor point of the watch, and the clinics. What the app sends is kept in
// memory; what a watch reports, and the places and clinics of others, come from a run or a test
// through the report* and add* methods.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Location {
    private static final AtomicInteger ids = new AtomicInteger();

    /** By pupil id: the positions the watch reported, oldest first. */
    private static final Map<Integer, List<JsonObject>> positions = new HashMap<>();
    /** By pupil id: the fences, circle and polygon, as the app sent them. */
    private static final Map<Integer, List<JsonObject>> fences = new HashMap<>();
    /** Indoor places with a base point. */
    private static final List<JsonObject> indoorPlaces = new ArrayList<>();
    private static JsonObject indoorPoint;
    /** By user id: the user's clinics, in the user's order. */
    private static final Map<Integer, List<JsonObject>> clinics = new HashMap<>();
    /** By user id: where the user's device was last seen. */
    private static final Map<Integer, JsonObject> userPoints = new HashMap<>();

    static void register(Backend backend) {
        backend.post("LMService/Health/watch/FindLatestGPSRecord", req -> {
            List<JsonObject> list = list(positions, userId(req.pascalJson()));
            synchronized (list) {
                return list.isEmpty() ? null : list.get(list.size() - 1);
            }
        });
        // The app parses the records out of a JSON string.
        backend.post("LMService/Health/watch/Pathplanning", req -> {
            JsonObject body = req.pascalJson();
            long start = body.get("Start").getAsLong();
            long end = body.get("End").getAsLong();
            JsonArray route = new JsonArray();
            List<JsonObject> list = list(positions, userId(body));
            synchronized (list) {
                for (JsonObject p : list) {
                    long time = p.get("Time").getAsLong();
                    if (time >= start && time <= end) {
                        route.add(p);
                    }
                }
            }
            return Backend.GSON.toJson(route);
        });

        backend.post("LMService/Health/watch/FindElectronicFencesAll", req -> {
            List<JsonObject> list = list(fences, userId(req.pascalJson()));
            synchronized (list) {
                return new ArrayList<>(list);
            }
        });
        backend.post("LMService/Health/watch/AddElectronicFence", req -> addFence(req.pascalJson()));
        backend.post("LMService/Health/watch/AddPolygonElectronicFence", req -> addFence(req.pascalJson()));
        backend.post("LMService/Health/watch/EditElectronicFence", req -> editFence(req.pascalJson()));
        backend.post("LMService/Health/watch/EditPolygonElectronicFence", req -> editFence(req.pascalJson()));
        backend.post("LMService/Health/watch/RemoveElectronicFence", req -> {
            JsonObject body = req.pascalJson();
            List<JsonObject> list = list(fences, userId(body));
            synchronized (list) {
                if (!list.removeIf(f -> f.get("Id").getAsString().equals(body.get("Id").getAsString()))) {
                    throw new Backend.Failure("404", "没有这个围栏");
                }
            }
            return null;
        });

        // The query box comes as its top-left and bottom-right corners.
        backend.post("LMService/Health/HealthLocation/IndoorPoints", req -> {
            JsonObject body = req.pascalJson();
            JsonObject leftTop = body.getAsJsonObject("LeftTop");
            JsonObject rightBottom = body.getAsJsonObject("RightBottom");
            double north = leftTop.get("Latitude").getAsDouble(), west = leftTop.get("Longitude").getAsDouble();
            double south = rightBottom.get("Latitude").getAsDouble(), east = rightBottom.get("Longitude").getAsDouble();
            List<JsonObject> found = new ArrayList<>();
            synchronized (indoorPlaces) {
                for (JsonObject place : indoorPlaces) {
                    JsonObject p = place.getAsJsonObject("BasePoint");
                    double lat = p.get("Latitude").getAsDouble(), lng = p.get("Longitude").getAsDouble();
                    if (lat <= Math.max(north, south) && lat >= Math.min(north, south)
                            && lng >= Math.min(west, east) && lng <= Math.max(west, east)) {
                        found.add(place);
                    }
                }
            }
            return found;
        });
        backend.post("LMService/Health/HealthLocation/OneIndoorPoint", req -> {
            synchronized (Location.class) {
                return indoorPoint;
            }
        });

        backend.post("LMService/Health/Medical/FindClinicsByUserId/{userId}", req -> {
            List<JsonObject> list = list(clinics, Integer.parseInt(req.params.get("userId")));
            synchronized (list) {
                return new ArrayList<>(list);
            }
        });
        backend.post("LMService/Health/Medical/FindFirstClinicRecommend/{userId}", req -> {
            List<JsonObject> list = list(clinics, Integer.parseInt(req.params.get("userId")));
            synchronized (list) {
                return list.isEmpty() ? null : list.get(0);
            }
        });
        backend.post("LMService/Health/Medical/AddClinics", req -> {
            JsonObject clinic = req.pascalJson();
            clinic.addProperty("Id", "clinic" + ids.incrementAndGet());
            List<JsonObject> list = list(clinics, userId(clinic));
            synchronized (list) {
                list.add(clinic);
            }
            return null;
        });
        backend.post("LMService/Health/Medical/UpdateClinic", req -> {
            JsonObject clinic = req.pascalJson();
            replace(list(clinics, userId(clinic)), clinic, "没有这个诊所");
            return null;
        });
        backend.post("LMService/Health/Medical/DeleteClinic", req -> {
            String id = req.query.get("id");
            synchronized (clinics) {
                for (List<JsonObject> list : clinics.values()) {
                    if (list.removeIf(c -> c.get("Id").getAsString().equals(id))) {
                        return null;
                    }
                }
            }
            throw new Backend.Failure("404", "没有这个诊所");
        });
        // The ids come in the new order; ids not given keep their place after them.
        backend.post("LMService/Health/Medical/ChangeClinicOrder", req -> {
            JsonObject body = req.pascalJson();
            List<JsonObject> list = list(clinics, userId(body));
            synchronized (list) {
                List<JsonObject> ordered = new ArrayList<>();
                for (JsonElement id : body.getAsJsonArray("OrderIds")) {
                    for (JsonObject c : list) {
                        if (c.get("Id").getAsString().equals(id.getAsString()) && !ordered.contains(c)) {
                            ordered.add(c);
                        }
                    }
                }
                list.removeAll(ordered);
                ordered.addAll(list);
                list.clear();
                list.addAll(ordered);
            }
            return null;
        });
        // Every clinic within Radius metres of where the user's device was last seen.
        backend.post("LMService/Health/Medical/FindClinics", req -> {
            JsonObject body = req.pascalJson();
            JsonObject point;
            synchronized (userPoints) {
                point = userPoints.get(userId(body));
            }
            JsonObject info = new JsonObject();
            info.add("UserPoint", point);
            JsonArray near = new JsonArray();
            if (point != null) {
                double radius = body.get("Radius").getAsDouble();
                synchronized (clinics) {
                    for (List<JsonObject> list : clinics.values()) {
                        for (JsonObject c : list) {
                            if (metres(point.get("Latitude").getAsDouble(), point.get("Longitude").getAsDouble(),
                                    c.get("Lat").getAsDouble(), c.get("Lng").getAsDouble()) <= radius) {
                                near.add(c);
                            }
                        }
                    }
                }
            }
            info.add("ClinicInfo", near);
            return info;
        });
    }

    private static Object addFence(JsonObject fence) {
        fence.addProperty("Id", "fence" + ids.incrementAndGet());
        List<JsonObject> list = list(fences, userId(fence));
        synchronized (list) {
            list.add(fence);
        }
        return null;
    }

    private static Object editFence(JsonObject fence) {
        replace(list(fences, userId(fence)), fence, "没有这个围栏");
        return null;
    }

    private static void replace(List<JsonObject> list, JsonObject item, String missing) {
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("Id").getAsString().equals(item.get("Id").getAsString())) {
                    list.set(i, item);
                    return;
                }
            }
        }
        throw new Backend.Failure("404", missing);
    }


    private static int userId(JsonObject body) {
        return body.get("UserId").getAsInt();
    }

    private static List<JsonObject> list(Map<Integer, List<JsonObject>> map, int userId) {
        synchronized (map) {
            return map.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A position fix of a pupil's watch, WGS-84; time in seconds; travelWays as the watch tells
     * it (0 still, 1 walking, 2 riding, 3 or 4 driving).
     */
    public static void reportPosition(int pupilId, double latitude, double longitude, long time, int travelWays) {
        JsonObject p = new JsonObject();
        p.addProperty("UserId", pupilId);
        p.addProperty("Latitude", latitude);
        p.addProperty("Longitude", longitude);
        p.addProperty("Time", time);
        p.addProperty("TravelWays", travelWays);
        p.addProperty("Source", "GPS");
        List<JsonObject> list = list(positions, pupilId);
        JsonObject last;
        synchronized (list) {
            last = list.isEmpty() ? null : list.get(list.size() - 1);
            list.add(p);
        }
        if (last != null) {
            for (JsonObject fence : fences(pupilId)) {
                reportCrossing(pupilId, fence, last, p);
            }
        }
    }

    /**
     * A move from one fix to the next that enters or leaves a fence goes to the watch's log as a
     * fence alarm (log type 1), when the fence's alarm type (0 leaving, 1 entering, 2 both) asks
     * for it.
     */
    private static void reportCrossing(int pupilId, JsonObject fence, JsonObject from, JsonObject to) {
        boolean wasInside = inside(fence, from), isInside = inside(fence, to);
        int alarmType = fence.get("AlarmType").getAsInt();
        if (wasInside == isInside || (isInside && alarmType == 0) || (!isInside && alarmType == 1)) {
            return;
        }
        JsonObject current = new JsonObject();
        current.add("Latitude", to.get("Latitude"));
        current.add("Longitude", to.get("Longitude"));
        JsonObject center = new JsonObject();
        center.add("Latitude", fence.get("Latitude"));
        center.add("Longitude", fence.get("Longitude"));
        JsonObject value = new JsonObject();
        value.addProperty("Id", fence.get("Id").getAsString());
        value.add("CurrentPoint", current);
        value.add("FenceCenter", center);
        value.add("FenceRadius", fence.get("Radius"));
        value.add("Polygon", fence.get("Polygon"));
        JsonObject log = new JsonObject();
        log.addProperty("LogType", 1);
        log.add("Time", to.get("Time"));
        log.addProperty("Description", (isInside ? "进入" : "离开") + fence.get("Name").getAsString());
        log.add("FenceValue", value);
        Watch.reportLog(pupilId, log);
    }

    private static boolean inside(JsonObject fence, JsonObject point) {
        double lat = point.get("Latitude").getAsDouble(), lng = point.get("Longitude").getAsDouble();
        JsonElement polygon = fence.get("Polygon");
        if (polygon == null || !polygon.isJsonObject()) {
            return metres(lat, lng, fence.get("Latitude").getAsDouble(), fence.get("Longitude").getAsDouble())
                    <= fence.get("Radius").getAsDouble();
        }
        // Ray casting: the point is inside when a ray from it crosses the edges an odd number of times.
        JsonArray points = polygon.getAsJsonObject().getAsJsonArray("Points");
        boolean in = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            JsonObject a = points.get(i).getAsJsonObject(), b = points.get(j).getAsJsonObject();
            double aLat = a.get("Latitude").getAsDouble(), aLng = a.get("Longitude").getAsDouble();
            double bLat = b.get("Latitude").getAsDouble(), bLng = b.get("Longitude").getAsDouble();
            if ((aLat > lat) != (bLat > lat) && lng < (bLng - aLng) * (lat - aLat) / (bLat - aLat) + aLng) {
                in = !in;
            }
        }
        return in;
    }

    /** An indoor place (a building with an indoor plan) with its base point, WGS-84. */
    public static void addIndoorPlace(String name, double latitude, double longitude) {
        JsonObject base = new JsonObject();
        base.addProperty("Latitude", latitude);
        base.addProperty("Longitude", longitude);
        JsonObject place = new JsonObject();
        place.addProperty("Id", "indoor" + ids.incrementAndGet());
        place.addProperty("Name", name);
        place.add("BasePoint", base);
        synchronized (indoorPlaces) {
            indoorPlaces.add(place);
        }
    }

    /** Where the watch is on the indoor plan: x and y in metres from its corner; time in seconds. */
    public static synchronized void reportIndoorPoint(double x, double y, int time) {
        JsonObject point = new JsonObject();
        point.addProperty("Longitude", x);
        point.addProperty("Latitude", y);
        indoorPoint = new JsonObject();
        indoorPoint.add("Point", point);
        indoorPoint.addProperty("Time", time);
    }

    /** Where a user's device was last seen, WGS-84. */
    public static void reportUserPoint(int userId, double latitude, double longitude) {
        JsonObject point = new JsonObject();
        point.addProperty("Latitude", latitude);
        point.addProperty("Longitude", longitude);
        synchronized (userPoints) {
            userPoints.put(userId, point);
        }
    }

    /** A clinic another user keeps, WGS-84, as AddClinics would store it. */
    public static void addClinic(int userId, String name, String linkMan, String phone, String address,
                                 double latitude, double longitude) {
        JsonObject clinic = new JsonObject();
        clinic.addProperty("Id", "clinic" + ids.incrementAndGet());
        clinic.addProperty("UserId", userId);
        clinic.addProperty("Name", name);
        clinic.addProperty("LinkMan", linkMan);
        clinic.addProperty("PhoneNumber", phone);
        clinic.addProperty("Address", address);
        clinic.addProperty("Lat", latitude);
        clinic.addProperty("Lng", longitude);
        List<JsonObject> list = list(clinics, userId);
        synchronized (list) {
            list.add(clinic);
        }
    }

    /** The fences the app keeps for a pupil, as sent. */
    public static List<JsonObject> fences(int pupilId) {
        List<JsonObject> list = list(fences, pupilId);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The clinics a user keeps, in the user's order. */
    public static List<JsonObject> clinics(int userId) {
        List<JsonObject> list = list(clinics, userId);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}
