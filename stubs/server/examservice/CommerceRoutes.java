// Stands in for the exam service (api.example): orders (points packages, video courses, books),
// the payment hand-off to WeChat Pay / Alipay (prepared here, never completed here: only a test's
// ExamServer.markPaid marks a payment made), coins and delivery addresses.
package examservice;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;

import static examservice.Json.*;

final class CommerceRoutes {

    /** What an order buys. key is what ownership records ("points:302", "course:500", "book:701"). */
    static final class Product {
        final String key, type, name, pic;
        final double price, express;
        final int integral;
        final boolean address;

        Product(String key, String type, String name, String pic, double price, double express, int integral, boolean address) {
            this.key = key;
            this.type = type;
            this.name = name;
            this.pic = pic;
            this.price = price;
            this.express = express;
            this.integral = integral;
            this.address = address;
        }
    }

    static void register(ExamServer s) {
        s.on("api", "POST", "Points/ConfirmOrder", r -> ok(confirm(r.st, r.need(), pointsType(r, r.need()))));
        s.on("api", "POST", "Points/SubmitOrder", r -> order(r.st, r.need(), pointsType(r, r.need()), false));
        s.on("api", "POST", "Coin/ConfirmOrder", r -> ok(confirm(r.st, r.need(), book(r))));
        s.on("api", "POST", "Coin/SubmitOrder", r -> order(r.st, r.need(), book(r), r.bb("Exchange")));
        s.on("api", "GET", "Coin/MyCoin", r -> ok(r.need().Coins));
        s.on("api", "GET", "Coin/GetIntegralRule", r -> {
            List<Object> l = new ArrayList<>();
            for (State.Rule x : r.st.Rules) l.add(obj("Txt", x.Txt, "Value", x.Value, "Pic", x.Pic));
            return ok(l);
        });
        s.on("api", "GET", "Coin/GetIntegralProduct", r -> {
            State.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (State.Book b : PracticeRoutes.category(r, r.q("id")).Books)
                l.add(obj("Id", b.Id, "Name", b.Name, "Pic", b.Pic, "Integral", b.Integral, "Exchange", u != null && u.Coins >= b.Integral));
            return ok(l);
        });
        s.on("api", "GET", "Coin/GetBookDetails", r -> {
            State.Book b = r.st.book(r.qi("id", -1));
            if (b == null) return fail("404", "商品不存在");
            return ok(obj("Name", b.Name, "Pic", b.Pic, "Author", b.Author, "PressTime", b.PressTime, "Type", b.Type,
                    "Price", num(b.Price), "OriginalPrice", num(b.OriginalPrice), "Tag", b.Tag == null ? "" : b.Tag, "Introduce", b.Introduce));
        });
        s.on("api", "GET", "Coin/ExchangeRecord", r -> {
            State.User u = r.need();
            List<State.Order> all = new ArrayList<>();
            for (State.Order o : r.st.orders) if (o.Uid.equals(u.Uid) && o.Exchange) all.add(0, o);
            List<Object> l = new ArrayList<>();
            for (State.Order o : page(all, r.qi("page", 1), 10)) l.add(row(o));
            return ok(l);
        });
        s.on("api", "GET", "Order/MyOrder", r -> {
            State.User u = r.need();
            String state = r.q("orderState");
            List<State.Order> all = new ArrayList<>();
            for (State.Order o : r.st.orders)
                if (o.Uid.equals(u.Uid) && (AccountRoutes.empty(state) || o.State.equals(state))) all.add(0, o);
            List<Object> l = new ArrayList<>();
            for (State.Order o : page(all, r.qi("page", 1), 10)) l.add(row(o));
            return ok(l.isEmpty() ? null : l);   // no orders: Data null, which the order tabs show as empty
        });
        s.on("api", "POST", "Order/CancelOrder", r -> {
            State.User u = r.need();
            State.Order o = null;
            for (State.Order x : r.st.orders) if (x.Uid.equals(u.Uid) && x.Id == r.qi("id", -1)) o = x;
            if (o == null) return fail("404", "订单不存在");
            if (!o.State.equals("未付款")) return fail("400", "已付款的订单不能删除");
            r.st.orders.remove(o);
            r.st.payments.remove(o.OrderId);
            if (o.Exchange) u.Coins += o.Integral;
            return ok(null, "删除成功", null);
        });
        s.on("api", "POST", "Pay/ReadyPay", CommerceRoutes::readyPay);
        s.on("api", "POST", "AliPay/PayVerify", CommerceRoutes::payVerify);
        s.on("api", "GET", "Address/MyAddress", r -> {
            State.User u = r.need();
            List<Object> l = new ArrayList<>();
            for (State.Address a : r.st.addresses) if (a.Uid.equals(u.Uid)) l.add(a);
            return ok(l);
        });
        s.on("api", "POST", "Address/AddAddress", r -> {
            State.User u = r.need();
            String err = checkAddress(r);
            if (err != null) return fail("400", err);
            State.Address a = new State.Address();
            a.ID = r.st.id();
            a.Uid = u.Uid;
            a.SH_PERSON = r.b("Name").trim();
            a.MOBPHONE = r.b("Phone").trim();
            a.SH_ADDR = r.b("Address").trim();
            r.st.addresses.add(a);
            makeDefault(r.st, u, a);   // the address added last is the one an order ships to
            return ok(null, "添加成功", null);
        });
        s.on("api", "POST", "Address/UpdateAddress", r -> {
            State.User u = r.need();
            State.Address a = address(r, u);
            String err = checkAddress(r);
            if (err != null) return fail("400", err);
            a.SH_PERSON = r.b("Name").trim();
            a.MOBPHONE = r.b("Phone").trim();
            a.SH_ADDR = r.b("Address").trim();
            makeDefault(r.st, u, a);
            return ok(null, "修改成功", null);
        });
        s.on("api", "POST", "Address/DelAddress", r -> {
            State.User u = r.need();
            State.Address a = address(r, u);
            r.st.addresses.remove(a);
            if ("是".equals(a.IS_DEFAULT))
                for (State.Address x : r.st.addresses) if (x.Uid.equals(u.Uid)) { x.IS_DEFAULT = "是"; break; }
            return ok(null, "删除成功", null);
        });
    }

    private static Product pointsType(Req r, State.User u) {
        for (State.Category c : r.st.Categories)
            for (State.PointsType t : c.PointsTypes)
                if (String.valueOf(t.Id).equals(r.b("Id"))) {
                    if (t.Free || r.st.owns(u, "points:" + t.Id)) throw new Halt(fail("400", "您已拥有该套考点"));
                    return new Product("points:" + t.Id, "Points", t.Name, t.Pic, t.Price, 0, 0, false);
                }
        throw new Halt(fail("404", "考点不存在"));
    }

    private static Product book(Req r) {
        State.Book b = r.st.book(PracticeRoutes.toInt(String.valueOf(r.b("Id"))));
        if (b == null) throw new Halt(fail("404", "商品不存在"));
        return new Product("book:" + b.Id, "Book", b.Name, b.Pic, b.Price, b.ExpressFee, b.Integral, true);
    }

    /** ConfirmOrderGsonBean.Data: the product, the price, points usable (when enough) and the default address. */
    static Map<String, Object> confirm(State st, State.User u, Product p) {
        State.Address a = st.defaultAddress(u.Uid);
        return obj("ProductName", p.name, "ProductPic", p.pic, "Price", num(p.price), "Total", num(p.price + p.express),
                "ExpressFee", num(p.express), "Benefit", 0, "Integral", p.integral > 0 && u.Coins >= p.integral ? p.integral : 0,
                "RequiredAddres", p.address, "FullName", a == null ? "" : a.SH_PERSON, "Phone", a == null ? "" : a.MOBPHONE,
                "Address", a == null ? "" : a.SH_ADDR.replace("|", " "));
    }

    /** Creates an unpaid order; paying with points takes them now and leaves the express fee to pay. */
    static Object order(State st, State.User u, Product p, boolean exchange) {
        State.Address a = st.defaultAddress(u.Uid);
        if (p.address && a == null) return fail("400", "请先添加收货地址");
        if (exchange && (p.integral <= 0 || u.Coins < p.integral)) return fail("400", "积分不足");
        State.Order o = new State.Order();
        o.Id = st.id();
        o.OrderId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.Id;
        o.OrderType = p.type;
        o.Uid = u.Uid;
        o.Product = p.key;
        o.Name = p.name;
        o.Pic = p.pic;
        o.Category = p.type;
        o.Price = p.price;
        o.ExpressFee = p.express;
        o.Total = p.price + p.express;
        if (p.address) o.Remarks = a.SH_PERSON + " " + a.MOBPHONE + " " + a.SH_ADDR.replace("|", " ");
        if (exchange) {
            u.Coins -= p.integral;
            o.Exchange = true;
            o.Integral = p.integral;
            o.Discount = p.price;
            o.Total = p.express;
        }
        st.orders.add(o);
        if (exchange && o.Total <= 0) grant(st, o);   // fully paid with points
        return ok(obj("Id", o.OrderId, "OrderType", o.OrderType), "下单成功", null);
    }

    /** A paid order gives its buyer what it bought (a book order then awaits delivery). */
    static void grant(State st, State.Order o) {
        o.State = "已付款";
        if (!o.Product.startsWith("book:")) st.user(o.Uid).Owned.add(o.Product);
    }

    private static Map<String, Object> row(State.Order o) {
        return obj("Id", o.Id, "OrderId", o.OrderId, "OrderType", o.OrderType, "Total", num(o.Total),
                "ExpressFee", num(o.ExpressFee), "Discount", num(o.Discount), "Remarks", o.Remarks,
                "Products", obj("Name", o.Name, "Price", num(o.Price), "Pic", o.Pic, "Category", o.Category));
    }

    private static Object readyPay(Req r) throws Exception {
        State.User u = r.need();
        State.Order o = r.st.order(String.valueOf(r.b("Oid")));
        if (o == null || !o.Uid.equals(u.Uid)) return fail("404", "订单不存在");
        if (!o.State.equals("未付款")) return fail("400", "订单已支付");
        String type = String.valueOf(r.b("PayType"));
        if (!type.equals("微信") && !type.equals("支付宝")) return fail("400", "不支持的支付方式");
        State.Payment p = new State.Payment();
        p.OrderId = o.OrderId;
        p.PayType = type;
        p.Amount = money(o.Total);
        p.NonceStr = UUID.randomUUID().toString().replace("-", "");
        r.st.payments.put(o.OrderId, p);
        String pay;
        if (type.equals("微信")) {
            // The prepay id is made up here from the nonce, whereas in WeChat Pay it comes from
            // the merchant server's unified-order call to WeChat.
            p.PrepayId = "wx" + p.NonceStr.substring(0, 20);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            String appid = AccountRoutes.empty(r.b("AppId")) ? "" : r.b("AppId");
            // The sign is an uppercase hex SHA-256 of the four values joined together, with no
            // key, while WeChat Pay signs the sorted key=value pairs together with the merchant
            // key, using MD5 or HMAC-SHA256.
            pay = GSON.toJson(obj("appid", appid, "partnerid", r.st.Pay.get("WxPartnerId"), "prepayid", p.PrepayId, "noncestr", p.NonceStr,
                    "timestamp", ts, "package", "Sign=WXPay", "sign", digest(appid + p.PrepayId + p.NonceStr + ts)));
        } else {
            String biz = GSON.toJson(obj("out_trade_no", o.OrderId, "total_amount", p.Amount, "subject", o.Name,
                    "seller_id", r.st.Pay.get("SellerId"), "product_code", "QUICK_MSECURITY_PAY"));
            String params = "app_id=" + r.st.Pay.get("AlipayAppId") + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&version=1.0";
            // For Alipay, sign_type RSA2 means a Base64 RSA signature over SHA-256 made with the
            // merchant's private key; here the sign is only an uppercase hex SHA-256 digest of the
            // parameter string.
            pay = params + "&sign=" + digest(params);
        }
        return ok(obj("aliPay", pay), "成功", null);
    }

    /**
     * Alipay's result as the app relays it. Accepted (HTTP 200) only when it matches the payment made
     * for the order and that payment was really made (ExamServer.markPaid); otherwise HTTP 400.
     */
    private static Object payVerify(Req r) {
        r.need();
        com.google.gson.JsonObject res = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("result")
                && r.json.getAsJsonObject().get("result").isJsonObject() ? r.json.getAsJsonObject().getAsJsonObject("result") : new com.google.gson.JsonObject();
        String no = res.has("out_trade_no") ? res.get("out_trade_no").getAsString() : "";
        State.Payment p = r.st.payments.get(no);
        String err = !"9000".equals(r.b("resultStatus")) ? "支付未完成"
                : p == null || !p.PayType.equals("支付宝") ? "支付单不存在"
                : !res.has("total_amount") || Math.abs(Double.parseDouble(res.get("total_amount").getAsString()) - Double.parseDouble(p.Amount)) > 0.001 ? "金额不符"
                : !res.has("seller_id") || !res.get("seller_id").getAsString().equals(r.st.Pay.get("SellerId")) ? "收款方不符"
                : !p.Paid || !res.has("trade_no") || !res.get("trade_no").getAsString().equals(p.TradeNo) ? "未查询到支付结果" : null;
        return err == null ? ok(null, "支付成功", null) : status(400, fail("400", err));
    }

    private static String digest(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    private static String checkAddress(Req r) {
        if (AccountRoutes.empty(r.b("Name"))) return "请填写收货人";
        if (r.b("Phone") == null || !r.b("Phone").trim().matches("1\\d{10}")) return "请填写正确的手机号";
        if (AccountRoutes.empty(r.b("Address"))) return "请填写收货地址";
        return null;
    }

    /** Makes the address the user's default, the one an order ships to. */
    private static void makeDefault(State st, State.User u, State.Address a) {
        for (State.Address x : st.addresses) if (x.Uid.equals(u.Uid)) x.IS_DEFAULT = x == a ? "是" : "否";
    }

    private static State.Address address(Req r, State.User u) {
        for (State.Address a : r.st.addresses) if (a.Uid.equals(u.Uid) && a.ID == r.bi("Id", -1)) return a;
        throw new Halt(fail("404", "地址不存在"));
    }

    private CommerceRoutes() {
    }
}
