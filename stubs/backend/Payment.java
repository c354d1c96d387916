// Stand-in for the backend's payment service (see Backend): the charge products a run or a test
// offers (addProduct, setPackageExpireTime) and the orders the app makes. No payment reaches it, as
// Alipay and WeChat can't be reached here, so an order stays unpaid (Status 0) unless a test marks
// it paid.
package backend;

import static backend.Backend.member;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Payment {
    private static final Map<String, JsonObject> products = new LinkedHashMap<>();
    private static final Map<String, Long> packageExpireTimes = new HashMap<>();
    private static final List<JsonObject> orders = new ArrayList<>();

    static void register(Backend backend) {
        backend.post("LMService/Health/PayMent/FindPhoneChargeProducts", req -> {
            JsonObject body = req.json();
            JsonObject data = new JsonObject();
            data.addProperty("ICCID", str(body, "ICCID"));
            data.addProperty("IMEI", str(body, "IMEI"));
            synchronized (Payment.class) {
                Long expire = packageExpireTimes.get(str(body, "ICCID"));
                data.addProperty("PkgExpireTime", expire == null ? 0 : expire);
                JsonArray list = new JsonArray();
                products.values().forEach(list::add);
                data.add("Products", list);
            }
            return data;
        });
        backend.post("LMService/Health/PayMent/aliphonechargeorder", req -> {
            JsonObject body = req.json();
            JsonObject order = create((int) number(body, "UserId"), str(body, "ProductId"), 0, 1, str(body, "ICCID"));
            order.addProperty("PhoneNumber", str(body, "PhoneNumber"));
            return alipayOrder(order);
        });
        backend.post("LMService/Health/PayMent/wephonechargeorder", req -> {
            JsonObject body = req.json();
            JsonObject order = create((int) number(body, "UserId"), str(body, "ProductId"), 1, 1, str(body, "ICCID"));
            order.addProperty("PhoneNumber", str(body, "PhoneNumber"));
            return wechatOrder(order);
        });
        backend.post("LMService/Health/PayMent/FindOrder", req -> {
            JsonObject body = req.json();
            int userId = (int) number(body, "UserId");
            long start = number(body, "StartTime");
            long end = number(body, "EndTime");
            List<JsonObject> found = new ArrayList<>();
            synchronized (Payment.class) {
                // Newest first.
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject order = orders.get(i);
                    long time = order.get("CreateTime").getAsLong();
                    if (order.get("UserId").getAsInt() == userId && time >= start && time <= end) {
                        found.add(order);
                    }
                }
            }
            int from = Math.min((int) number(body, "StartIndex"), found.size());
            return found.subList(from, Math.min(from + (int) number(body, "Size"), found.size()));
        });
        backend.post("LMService/Health/PayMent/re-aliphonechargeorder", req -> alipayOrder(unpaid(req.json())));
        backend.post("LMService/Health/PayMent/re-weborder", req -> wechatOrder(unpaid(req.json())));
    }


    private static long number(JsonObject body, String name) {
        JsonElement value = member(body, name);
        return value == null ? 0 : value.getAsLong();
    }

    private static synchronized JsonObject create(int userId, String productId, int payType, int type, String iccid) {
        JsonObject product = products.get(productId);
        if (product == null) {
            throw new Backend.Failure("404", "没有这个产品");
        }
        JsonObject good = new JsonObject();
        good.addProperty("Count", 1);
        good.addProperty("GoodsId", productId);
        good.addProperty("Name", product.get("Name").getAsString());
        good.addProperty("Price", Math.round(product.get("Price").getAsFloat()));
        JsonArray goods = new JsonArray();
        goods.add(good);
        JsonObject order = new JsonObject();
        order.addProperty("Id", "LM-" + userId + "-" + (100000 + orders.size() + 1));
        order.addProperty("UserId", userId);
        order.addProperty("ICCID", iccid);
        order.addProperty("CreateTime", System.currentTimeMillis() / 1000);
        order.add("Goods", goods);
        order.addProperty("PayType", payType);
        order.addProperty("Status", 0);
        order.addProperty("Subject", product.get("Name").getAsString());
        order.addProperty("TotalAmount", product.get("Price").getAsFloat());
        order.addProperty("Type", type);
        orders.add(order);
        return order;
    }

    /** The user's order that still waits for payment; the user and the order come from the body. */
    private static synchronized JsonObject unpaid(JsonObject body) {
        for (JsonObject order : orders) {
            if (order.get("Id").getAsString().equals(str(body, "OrderNo"))
                    && order.get("UserId").getAsInt() == (int) number(body, "UserId")) {
                if (order.get("Status").getAsInt() != 0) {
                    throw new Backend.Failure("400", "订单不需要支付");
                }
                return order;
            }
        }
        throw new Backend.Failure("404", "没有这个订单");
    }

    /** The order string the Alipay SDK takes. */
    private static String alipayOrder(JsonObject order) {
        // Unlike a real Alipay app order string, this one carries no app_id, method, timestamp,
        // sign_type or sign, and puts out_trade_no, subject and total_amount at the top level
        // rather than inside biz_content.
        return "out_trade_no=" + order.get("Id").getAsString() + "&subject=" + order.get("Subject").getAsString()
                + "&total_amount=" + order.get("TotalAmount").getAsString();
    }

    /** The prepaid order the WeChat SDK takes. */
    private static JsonObject wechatOrder(JsonObject order) {
        // Unlike a real WeChat Pay request, this one carries no appid, partnerid or sign. Its
        // prepayid is made from the order id here, not issued by WeChat.
        JsonObject pay = new JsonObject();
        pay.addProperty("prepayid", "wx" + order.get("Id").getAsString());
        pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("package", "Sign=WXPay");
        return pay;
    }

    /** Offers a charge product to every SIM. */
    public static synchronized void addProduct(String id, String name, String details, float price) {
        JsonObject product = new JsonObject();
        product.addProperty("Id", id);
        product.addProperty("Name", name);
        product.addProperty("Details", details);
        product.addProperty("Price", price);
        products.put(id, product);
    }

    /** When the yearly package of the SIM with this ICCID ends, in seconds. */
    public static synchronized void setPackageExpireTime(String iccid, long seconds) {
        packageExpireTimes.put(iccid, seconds);
    }

    /** An unpaid top-up the user ordered earlier, paid with payType (0 Alipay, 1 WeChat); its id. */
    public static synchronized String addOrder(int userId, String productId, int payType) {
        return create(userId, productId, payType, 1, null).get("Id").getAsString();
    }

    /** The orders made so far, oldest first. */
    public static synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** For tests: the order is paid, as the payment service would report. */
    public static synchronized void markPaid(String orderId) {
        for (JsonObject order : orders) {
            if (order.get("Id").getAsString().equals(orderId)) {
                order.addProperty("Status", 2);
            }
        }
    }

    /** Forgets everything, between tests. */
    public static synchronized void clear() {
        products.clear();
        packageExpireTimes.clear();
        orders.clear();
    }
}
