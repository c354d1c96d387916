// Stand-in for the backend's knowledge, illness and medical report services (see Backend):
// articles with their comments and likes, the illness catalogue, and each pupil's TCM reports,
// trends and report quota. A run or a test publishes the articles, illnesses and reports through
// the public static methods; what the app sends is kept here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Holds all state in static collections guarded by the class lock, which is taken both by the
 * handlers that register() installs on a Backend and by the public publishing methods. One
 * counter, nextId, numbers topics, articles, comments, body parts, departments, sicknesses,
 * reports and orders alike. Comments, likes and reports that requests create change the same
 * objects that comments, likeCount and reports read back. Paged answers default to ten items from
 * StartIndex. Sickness answers are grouped by symptom word, with the words sorted
 * case-insensitively.
 */
public class Knowledge {
    private static final int PAGE = 10;
    private static final Map<String, String> topics = new LinkedHashMap<>();
    private static final Map<String, JsonObject> articles = new LinkedHashMap<>();
    private static final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    private static final List<JsonObject> bodyParts = new ArrayList<>();
    private static final List<JsonObject> departments = new ArrayList<>();
    private static final List<Sickness> sicknesses = new ArrayList<>();
    private static final List<JsonObject> reports = new ArrayList<>();
    private static final Map<String, byte[]> reportFiles = new LinkedHashMap<>();
    private static final Map<String, JsonObject> trendReports = new LinkedHashMap<>();
    private static final List<JsonObject> orders = new ArrayList<>();
    private static final Map<Integer, int[]> quotas = new LinkedHashMap<>();
    private static int nextId = 1;

    private static class Sickness {
        String name;
        String symptomWord;
        int detailsId;
        int partId;
        int departmentId;
        JsonObject detail;
    }

    static void register(Backend backend) {
        // articles
        backend.get("LMService/SaaS/Article/Topic/App/Find", request -> {
            JsonArray list = new JsonArray();
            synchronized (Knowledge.class) {
                topics.forEach((id, name) -> {
                    JsonObject topic = new JsonObject();
                    topic.addProperty("Id", id);
                    topic.addProperty("Name", name);
                    list.add(topic);
                });
            }
            return list;
        });
        backend.post("LMService/SaaS/Article/FindByTopic", request -> {
            JsonObject body = request.json();
            String topicId = body.get("TopicId").getAsString();
            List<JsonObject> found = new ArrayList<>();
            synchronized (Knowledge.class) {
                for (JsonObject article : articles.values()) {
                    if (article.get("TopicId").getAsString().equals(topicId)) {
                        found.add(article);
                    }
                }
            }
            return page(found, body.get("StartIndex").getAsInt());
        });
        backend.post("LMService/SaaS/Article/FindArticle/{articleId}", request -> {
            synchronized (Knowledge.class) {
                JsonObject article = article(request.params.get("articleId"));
                article.addProperty("ReadCount", article.get("ReadCount").getAsInt() + 1);
                JsonObject detail = article.deepCopy();
                detail.addProperty("LikeState", article.getAsJsonArray("Likers")
                        .contains(new JsonPrimitive(String.valueOf(Accounts.guardianId(request)))));
                detail.remove("Likers");
                return detail;
            }
        });
        backend.post("LMService/SaaS/Article/Comment/FindByArticleId", request -> {
            JsonObject body = request.json();
            synchronized (Knowledge.class) {
                List<JsonObject> list = comments.get(article(body.get("ArticleId").getAsString()).get("Id").getAsString());
                return page(list, body.get("StartIndex").getAsInt());
            }
        });
        backend.post("LMService/SaaS/Article/Comment/Add", request -> {
            JsonObject body = request.json();
            String text = body.get("Comment").getAsString().trim();
            if (text.isEmpty()) {
                throw new Backend.Failure("400", "评论不能为空");
            }
            synchronized (Knowledge.class) {
                JsonObject article = article(body.get("ArticleId").getAsString());
                JsonObject comment = new JsonObject();
                comment.addProperty("Id", String.valueOf(nextId++));
                comment.addProperty("ArticleId", article.get("Id").getAsString());
                comment.addProperty("UserId", body.get("UserId").getAsString());
                JsonObject guardian = Accounts.guardianInfo(Integer.parseInt(body.get("UserId").getAsString()));
                comment.add("Name", guardian == null ? null : guardian.get("NickName"));
                comment.addProperty("Comment", text);
                comment.addProperty("AddTime", System.currentTimeMillis());
                // newest first
                comments.get(article.get("Id").getAsString()).add(0, comment);
                article.addProperty("CommentCount", article.get("CommentCount").getAsInt() + 1);
                return comment.get("Id").getAsString();
            }
        });
        backend.post("LMService/SaaS/Article/LikeCount/Add", request -> {
            JsonObject body = request.json();
            synchronized (Knowledge.class) {
                JsonObject article = article(body.get("ArticleId").getAsString());
                JsonArray likers = article.getAsJsonArray("Likers");
                JsonPrimitive user = new JsonPrimitive(body.get("UserId").getAsString());
                if (likers.contains(user)) {
                    throw new Backend.Failure("400", "已经赞过了");
                }
                likers.add(user);
                article.addProperty("LikeCount", likers.size());
                return null;
            }
        });

        // illness reference
        backend.get("LMService/SaaS/Sickness/Body/FindAllBodyParts", request -> {
            synchronized (Knowledge.class) {
                JsonArray list = new JsonArray();
                for (JsonObject part : bodyParts) {
                    if (part.get("BodyId").getAsInt() == 0) {
                        JsonObject top = part.deepCopy();
                        JsonArray subs = new JsonArray();
                        for (JsonObject sub : bodyParts) {
                            if (sub.get("BodyId").getAsInt() == part.get("Id").getAsInt()) {
                                subs.add(sub.deepCopy());
                            }
                        }
                        top.add("BodySubordinate", subs);
                        list.add(top);
                    }
                }
                return list;
            }
        });
        backend.get("LMService/SaaS/Sickness/Department/FindAllDepartment", request -> {
            synchronized (Knowledge.class) {
                JsonArray list = new JsonArray();
                departments.forEach(d -> list.add(d.deepCopy()));
                return list;
            }
        });
        backend.get("LMService/SaaS/Sickness/Body/FindAllSickness", request -> groups(s -> true, false));
        backend.post("LMService/SaaS/Sickness/Body/FindBodySickness", request -> {
            // HeadId is the part chosen; a top-level part also covers its sub-parts
            int partId = request.json().get("HeadId").getAsInt();
            return groups(s -> s.partId == partId || parentOf(s.partId) == partId, false);
        });
        backend.post("LMService/SaaS/Sickness/Department/FindDepartmentSickness/{departmentId}", request -> {
            int departmentId = Integer.parseInt(request.params.get("departmentId"));
            return groups(s -> s.departmentId == departmentId, true);
        });
        backend.post("LMService/SaaS/Sickness/Body/FindBodySicknessDetails/{id}",
                request -> detail(Integer.parseInt(request.params.get("id"))));
        backend.post("LMService/SaaS/Sickness/Department/FindDepartmentSicknessDetails/{id}",
                request -> detail(Integer.parseInt(request.params.get("id"))));

        // medical reports
        backend.get("LMService/Health/Medical/TCM_ReportLatestSum", request -> {
            synchronized (Knowledge.class) {
                JsonObject sum = new JsonObject();
                sum.addProperty("Total", reports.size());
                JsonArray users = new JsonArray();
                for (int i = reports.size() - 1; i >= 0 && users.size() < 3; i--) {
                    users.add("用户" + reports.get(i).get("UserId").getAsInt());
                }
                sum.add("LatestUsers", users);
                return sum;
            }
        });
        backend.post("LMService/Health/Medical/TCM_FindReport", request -> reportPage(request.json()));
        backend.post("LMService/Health/Medical/TCM_FindReportV3", request -> reportPage(request.json()));
        backend.get("LMService/Health/Medical/TCM_DownLoadJsonReport/{id}", request -> {
            synchronized (Knowledge.class) {
                JsonElement data = report(request.params.get("id")).get("Data");
                return data == null || data.isJsonNull() ? null : data.getAsString();
            }
        });
        backend.raw("GET", "LMService/Health/Medical/TCM_DownLoadFile/{id}", "application/pdf", request -> {
            synchronized (Knowledge.class) {
                byte[] file = reportFiles.get(report(request.params.get("id")).get("Id").getAsString());
                if (file == null) {
                    throw new Backend.Failure(404, "404", "no file");
                }
                return file;
            }
        });
        backend.post("LMService/Health/Medical/TCM_FindReports", request -> {
            JsonObject body = request.json();
            int userId = body.get("UserId").getAsInt();
            long start = body.get("StartTime").getAsLong();
            long end = body.get("EndTime").getAsLong();
            JsonArray list = new JsonArray();
            synchronized (Knowledge.class) {
                for (JsonObject report : reports) {
                    long time = report.get("Time").getAsLong();
                    if (report.get("UserId").getAsInt() == userId && time >= start && time <= end) {
                        list.add(report.deepCopy());
                    }
                }
            }
            return list;
        });
        for (String organ : new String[]{"Heart", "Liver", "Kidney"}) {
            backend.post("LMService/Health/Medical/Get" + organ + "TrendReport", request -> trend(organ, request.json()));
        }
        backend.post("LMService/Health/Medical/TCM_CreateReport", request -> {
            JsonObject body = request.json();
            int userId = body.get("UserId").getAsInt();
            synchronized (Knowledge.class) {
                int[] quota = quota(userId);
                if (quota[0] <= 0) {
                    throw new Backend.Failure("400", "报告额度不足");
                }
                quota[0]--;
                quota[1]++;
                JsonObject report = new JsonObject();
                report.addProperty("Title", body.get("Title").getAsString());
                report.addProperty("Time", body.get("Time").getAsLong());
                report.addProperty("EndTime", body.get("EndTime").getAsLong());
                report.addProperty("ReportFileType", 2);
                report.addProperty("Status", 1);
                return addReport(userId, report, null);
            }
        });
        backend.get("LMService/Health/Medical/UsedReportLatestSum/{userId}", request -> {
            synchronized (Knowledge.class) {
                int[] quota = quota(Integer.parseInt(request.params.get("userId")));
                JsonObject sum = new JsonObject();
                sum.addProperty("UnusedCount", quota[0]);
                sum.addProperty("UsedCount", quota[1]);
                return sum;
            }
        });
        backend.get("LMService/Health/Medical/PupillusReportOrderRecord/{userId}/{startIndex}", request -> {
            int userId = Integer.parseInt(request.params.get("userId"));
            List<JsonObject> found = new ArrayList<>();
            synchronized (Knowledge.class) {
                for (JsonObject order : orders) {
                    if (order.get("UserId").getAsInt() == userId) {
                        found.add(order);
                    }
                }
            }
            return page(found, Integer.parseInt(request.params.get("startIndex")));
        });
    }

    // what a run or a test publishes

    public static synchronized String addTopic(String name) {
        String id = String.valueOf(nextId++);
        topics.put(id, name);
        return id;
    }

    /** Publishes an article now; photosUrl is a comma-separated list or null. */
    public static synchronized String addArticle(String topicId, String title, String author, String content,
            String photosUrl) {
        JsonObject article = new JsonObject();
        String id = String.valueOf(nextId++);
        article.addProperty("Id", id);
        article.addProperty("TopicId", topicId);
        article.addProperty("TopicName", topics.get(topicId));
        article.addProperty("Title", title);
        article.addProperty("CreatedBy", author);
        article.addProperty("Content", content);
        article.addProperty("PhotosUrl", photosUrl);
        article.addProperty("AddTime", System.currentTimeMillis());
        article.addProperty("ReadCount", 0);
        article.addProperty("LikeCount", 0);
        article.addProperty("CommentCount", 0);
        article.add("Likers", new JsonArray());
        articles.put(id, article);
        comments.put(id, new ArrayList<>());
        return id;
    }

    /** The comments an article received, newest first. */
    public static synchronized List<String> comments(String articleId) {
        List<String> texts = new ArrayList<>();
        comments.get(articleId).forEach(c -> texts.add(c.get("Comment").getAsString()));
        return texts;
    }

    public static synchronized int likeCount(String articleId) {
        return articles.get(articleId).get("LikeCount").getAsInt();
    }

    /** Adds a body part; parentId 0 makes a top-level part. */
    public static synchronized int addBodyPart(String name, int parentId) {
        JsonObject part = new JsonObject();
        int id = nextId++;
        part.addProperty("Id", id);
        part.addProperty("BodyId", parentId);
        part.addProperty("Name", name);
        bodyParts.add(part);
        return id;
    }

    public static synchronized int addDepartment(String name) {
        JsonObject department = new JsonObject();
        int id = nextId++;
        department.addProperty("Id", id);
        department.addProperty("Name", name);
        departments.add(department);
        return id;
    }

    /**
     * Adds a sickness of a body part and a department, with its sections: describe, reason,
     * feature, principle and prevent. Returns its details id.
     */
    public static synchronized int addSickness(String name, String symptomWord, int partId, int departmentId,
            String... sections) {
        Sickness sickness = new Sickness();
        sickness.name = name;
        sickness.symptomWord = symptomWord;
        sickness.detailsId = nextId++;
        sickness.partId = partId;
        sickness.departmentId = departmentId;
        sickness.detail = new JsonObject();
        String[] names = {"Describe", "Reason", "Feature", "Principle", "Prevent"};
        for (int i = 0; i < names.length && i < sections.length; i++) {
            sickness.detail.addProperty(names[i], sections[i]);
        }
        sicknesses.add(sickness);
        return sickness.detailsId;
    }

    /**
     * Adds a report of a pupil: Time (seconds), Status, ReportFileType, Data, the TCM scores and
     * so on as the app reads them; file is the document of a PDF report. Returns the report id.
     */
    public static synchronized String addReport(int userId, JsonObject report, byte[] file) {
        JsonObject copy = report.deepCopy();
        String id = String.valueOf(nextId++);
        copy.addProperty("Id", id);
        copy.addProperty("UserId", userId);
        copy.addProperty("UpdateTime", System.currentTimeMillis() / 1000);
        reports.add(copy);
        if (file != null) {
            reportFiles.put(id, file);
        }
        return id;
    }

    /** The reports of a pupil, as kept here (the app's new ones included). */
    public static synchronized List<JsonObject> reports(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject report : reports) {
            if (report.get("UserId").getAsInt() == userId) {
                list.add(report.deepCopy());
            }
        }
        return list;
    }

    /**
     * Sets a pupil's trend report of an organ ("Heart", "Liver" or "Kidney"): its appraisals with
     * their HealthData points (Time in seconds, Score) and paraphrases. Answers keep the points
     * inside the asked range.
     */
    public static synchronized void setTrendReport(int userId, String organ, JsonObject report) {
        trendReports.put(organ + "/" + userId, report.deepCopy());
    }

    /** Records a purchase of report quota for a pupil. */
    public static synchronized void buyReports(int userId, int count) {
        quota(userId)[0] += count;
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", String.valueOf(nextId++));
        order.addProperty("UserId", userId);
        order.addProperty("Count", count);
        order.addProperty("Time", System.currentTimeMillis() / 1000);
        orders.add(0, order);
    }

    // helpers

    private static JsonArray page(List<JsonObject> list, int start) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, start); i < list.size() && page.size() < PAGE; i++) {
            JsonObject item = list.get(i).deepCopy();
            item.remove("Likers");
            page.add(item);
        }
        return page;
    }

    private static JsonObject article(String id) {
        JsonObject article = articles.get(id);
        if (article == null) {
            throw new Backend.Failure("404", "文章不存在");
        }
        return article;
    }

    private static JsonObject report(String id) {
        for (JsonObject report : reports) {
            if (report.get("Id").getAsString().equals(id)) {
                return report;
            }
        }
        throw new Backend.Failure("404", "报告不存在");
    }

    private static int parentOf(int partId) {
        for (JsonObject part : bodyParts) {
            if (part.get("Id").getAsInt() == partId) {
                return part.get("BodyId").getAsInt();
            }
        }
        return 0;
    }

    /** The sicknesses that match, one group per symptom word in order of the words. */
    private static synchronized JsonArray groups(Predicate<Sickness> filter, boolean byDepartment) {
        Map<String, JsonArray> byWord = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Sickness s : sicknesses) {
            if (filter.test(s)) {
                JsonObject item = new JsonObject();
                item.addProperty("Name", s.name);
                item.addProperty("SymptomWord", s.symptomWord);
                item.addProperty("DetailsId", s.detailsId);
                item.addProperty("DepartmentId", byDepartment ? s.departmentId : 0);
                byWord.computeIfAbsent(s.symptomWord, w -> new JsonArray()).add(item);
            }
        }
        JsonArray list = new JsonArray();
        byWord.values().forEach(items -> {
            JsonObject group = new JsonObject();
            group.add("BodySickness", items);
            list.add(group);
        });
        return list;
    }

    private static synchronized JsonObject detail(int detailsId) {
        for (Sickness s : sicknesses) {
            if (s.detailsId == detailsId) {
                return s.detail;
            }
        }
        throw new Backend.Failure("404", "没有该疾病");
    }

    private static JsonArray reportPage(JsonObject body) {
        int userId = body.get("UserId").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        synchronized (Knowledge.class) {
            // newest first
            for (int i = reports.size() - 1; i >= 0; i--) {
                if (reports.get(i).get("UserId").getAsInt() == userId) {
                    found.add(reports.get(i));
                }
            }
        }
        int start = body.get("StartIndex").getAsInt();
        int size = body.has("Size") ? body.get("Size").getAsInt() : PAGE;
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && page.size() < size; i++) {
            page.add(found.get(i).deepCopy());
        }
        return page;
    }

    private static final Map<String, String[]> APPRAISALS = new LinkedHashMap<>();

    static {
        APPRAISALS.put("Heart", new String[]{"MentalStateAppraisal", "SleepQualityAppraisal", "LifeRhythmAppraisal",
                "CardiovascularFunctionAppraisal"});
        APPRAISALS.put("Liver", new String[]{"PsychologicalStatesAppraisal"});
        APPRAISALS.put("Kidney", new String[]{"LifeEnergyAppraisal", "ChillsFeverAppraisal"});
    }

    /** The pupil's report of the organ with only the points inside StartTime..EndTime. */
    private static synchronized JsonObject trend(String organ, JsonObject body) {
        long start = body.get("StartTime").getAsLong();
        long end = body.get("EndTime").getAsLong();
        JsonObject stored = trendReports.get(organ + "/" + body.get("UserId").getAsInt());
        JsonObject report = stored == null ? new JsonObject() : stored.deepCopy();
        for (String name : APPRAISALS.get(organ)) {
            JsonObject appraisal = report.has(name) ? report.getAsJsonObject(name) : new JsonObject();
            JsonArray points = new JsonArray();
            if (appraisal.has("HealthData")) {
                for (JsonElement point : appraisal.getAsJsonArray("HealthData")) {
                    long time = point.getAsJsonObject().get("Time").getAsLong();
                    if (time >= start && time <= end) {
                        points.add(point);
                    }
                }
            }
            appraisal.add("HealthData", points);
            for (String list : new String[]{"IndicatorsSummary", "ResultsSummary"}) {
                if (!appraisal.has(list)) {
                    appraisal.add(list, new JsonArray());
                }
            }
            report.add(name, appraisal);
        }
        return report;
    }

    private static int[] quota(int userId) {
        return quotas.computeIfAbsent(userId, id -> new int[2]);
    }
}
