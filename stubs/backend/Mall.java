// Stand-in for the mall's service (see Backend), which answers its data bare, with no envelope. A
// run or a test stocks it through the public static methods: products and the lists they are in
// (new, discount, flash), categories, tags, banners and notices. It signs a guardian in by id and
// then wants the token back in the Authorization header, as "<token_type><access_token>".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Mall {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private static final Map<String, List<Long>> lists = new LinkedHashMap<>();
    private static final List<JsonObject> categories = new ArrayList<>();
    private static final List<JsonObject> tags = new ArrayList<>();
    private static final List<JsonObject> banners = new ArrayList<>();
    private static final List<JsonObject> notices = new ArrayList<>();
    private static final Set<String> tokens = new HashSet<>();

    static void register(Backend backend) {
        backend.raw("POST", "LMService/Mall/OAuth/Token", JSON, req -> {
            JsonObject body = req.json();
            JsonObject token = new JsonObject();
            String accessToken = UUID.randomUUID().toString();
            synchronized (Mall.class) {
                tokens.add("bearer" + accessToken);
            }
            // The app keeps this token for all its calls: it stands for the guardian signing in.
            Accounts.grantToken("bearer" + accessToken, body.get("principal").getAsInt());
            token.addProperty("access_token", accessToken);
            token.addProperty("token_type", "bearer");
            token.addProperty("refresh_token", UUID.randomUUID().toString());
            token.addProperty("expires_in", 7200);
            token.add("userId", body.get("principal"));
            return bytes(token);
        });
        get(backend, "indexImgs", req -> array(banners));
        get(backend, "notice/topNoticeList", req -> array(notices.subList(0, Math.min(3, notices.size()))));
        get(backend, "prod/tagList", req -> {
            JsonArray answer = new JsonArray();
            for (JsonObject tag : tags) {
                JsonObject copy = tag.deepCopy();
                copy.add("productDtoList", array(productsOf(tag.getAsJsonArray("prodIds"))));
                copy.remove("prodIds");
                answer.add(copy);
            }
            return answer;
        });
        get(backend, "category/list", req -> {
            long parentId = Long.parseLong(req.query.getOrDefault("parentId", "0"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject category : categories) {
                if (category.get("parentId").getAsLong() == parentId) {
                    found.add(category);
                }
            }
            return array(found);
        });
        get(backend, "prod/newProds", req -> page(req, inList("new")));
        get(backend, "prod/discountProds", req -> page(req, inList("discount")));
        get(backend, "prod/flashSaleProds", req -> page(req, inList("flash")));
        get(backend, "prod/tagProds", req -> {
            for (JsonObject tag : tags) {
                if (tag.get("id").getAsString().equals(req.query.get("tagId"))) {
                    return page(req, productsOf(tag.getAsJsonArray("prodIds")));
                }
            }
            throw new Backend.Failure(404, "404", "没有这个标签");
        });
        get(backend, "prod/categoryProds", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject product : products.values()) {
                if (product.get("categoryId").getAsString().equals(req.query.get("categoryId"))) {
                    found.add(product);
                }
            }
            return page(req, found);
        });
        get(backend, "prod/info/{prodId}", req -> {
            JsonObject product = products.get(Long.parseLong(req.params.get("prodId")));
            if (product == null) {
                throw new Backend.Failure(404, "404", "没有这个商品");
            }
            return product;
        });
        get(backend, "notice/page", req -> page(req, notices));
        get(backend, "notice/info/{id}", req -> {
            for (JsonObject notice : notices) {
                if (notice.get("id").getAsString().equals(req.params.get("id"))) {
                    return notice;
                }
            }
            throw new Backend.Failure(404, "404", "没有这个公告");
        });
    }

    private interface Answer {
        Object answer(Backend.Request request);
    }

    /** A GET route of the mall; it answers only with the token a sign-in gave out. */
    private static void get(Backend backend, String path, Answer answer) {
        backend.raw("GET", "LMService/Mall/" + path, JSON, req -> {
            synchronized (Mall.class) {
                if (!tokens.contains(String.valueOf(req.header("Authorization")))) {
                    throw new Backend.Failure(401, "401", "未登录");
                }
                return bytes(answer.answer(req));
            }
        });
    }

    private static byte[] bytes(Object data) {
        return Backend.GSON.toJson(data).getBytes(StandardCharsets.UTF_8);
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static List<JsonObject> inList(String list) {
        return productsOf(Backend.GSON.toJsonTree(lists.getOrDefault(list, new ArrayList<>())).getAsJsonArray());
    }

    private static List<JsonObject> productsOf(JsonArray ids) {
        List<JsonObject> found = new ArrayList<>();
        ids.forEach(id -> found.add(products.get(id.getAsLong())));
        return found;
    }

    /** The page "current" (from 1) of "size" items, 10 when the app gives none. */
    private static JsonObject page(Backend.Request req, List<JsonObject> items) {
        long current = Long.parseLong(req.query.getOrDefault("current", "1"));
        int size = Integer.parseInt(req.query.getOrDefault("size", "10"));
        int from = (int) Math.min((current - 1) * size, items.size());
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", items.size());
        page.addProperty("pages", (items.size() + size - 1) / size);
        page.addProperty("searchCount", true);
        page.add("records", array(items.subList(from, Math.min(from + size, items.size()))));
        return page;
    }

    /** A product; imgs is its pictures, comma-separated, and the first is its picture. */
    public static synchronized void addProduct(long prodId, String prodName, String brief, double price,
                                               String imgs, String content, long categoryId) {
        JsonObject product = new JsonObject();
        product.addProperty("prodId", prodId);
        product.addProperty("prodName", prodName);
        product.addProperty("brief", brief);
        product.addProperty("price", price);
        product.addProperty("imgs", imgs);
        product.addProperty("pic", imgs.split(",")[0]);
        product.addProperty("content", content);
        product.addProperty("categoryId", categoryId);
        products.put(prodId, product);
    }

    /** Puts products in the list "new", "discount" or "flash". */
    public static synchronized void addToList(String list, long... prodIds) {
        for (long id : prodIds) {
            lists.computeIfAbsent(list, k -> new ArrayList<>()).add(id);
        }
    }

    public static synchronized void addCategory(long categoryId, String categoryName, String pic) {
        JsonObject category = new JsonObject();
        category.addProperty("categoryId", categoryId);
        category.addProperty("categoryName", categoryName);
        category.addProperty("parentId", 0);
        category.addProperty("pic", pic);
        categories.add(category);
    }

    /** A tag on the home page; style "0" lists its products, "1" in two columns, "2" in three. */
    public static synchronized void addTag(long id, String title, String style, long... prodIds) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("title", title);
        tag.addProperty("style", style);
        tag.addProperty("seq", String.valueOf(tags.size()));
        tag.add("prodIds", Backend.GSON.toJsonTree(prodIds));
        tags.add(tag);
    }

    /** A banner image that opens the product relation. */
    public static synchronized void addBanner(String imgUrl, long relation) {
        JsonObject banner = new JsonObject();
        banner.addProperty("imgUrl", imgUrl);
        banner.addProperty("relation", relation);
        banner.addProperty("seq", banners.size());
        banners.add(banner);
    }

    /** A notice; the newest first. */
    public static synchronized void addNotice(long id, String title, String content, String publishTime) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", id);
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("publishTime", publishTime);
        notices.add(0, notice);
    }

    /** Forgets everything, between tests. */
    public static synchronized void clear() {
        products.clear();
        lists.clear();
        categories.clear();
        tags.clear();
        banners.clear();
        notices.clear();
        tokens.clear();
    }
}
