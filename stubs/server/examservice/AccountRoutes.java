// Stands in for the exam service's accounts (api.example /auth/…, /User/…, /user/PhotoUpload),
// the SMS gateway (codes are logged), portal.example's category list, lookup.example's phone lookup
// and WeChat's sign-in service (api.weixin.qq.com /sns/…).
package examservice;

import java.security.SecureRandom;
import java.util.*;

import static examservice.Json.*;

final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ExamServer s) {
        s.on("api", "GET", "auth/User/GetIdentifyingCode", AccountRoutes::sendCode);
        s.on("api", "POST", "auth/User/VerificationCode", r -> {
            String err = checkCode(r.st, r.b("Phone"), "修改密码", r.b("Code"), false);
            return err != null ? fail("400", err) : ok(null, "验证成功", null);
        });
        s.on("api", "POST", "auth/User/ResetPassword", AccountRoutes::resetPassword);
        s.on("api", "POST", "auth/*/Login", r -> {
            State.User u = r.st.userByPhone(String.valueOf(r.b("User")).trim());
            if (u == null || !u.Password.equals(r.b("Pwd"))) return fail("400", "账号或密码错误");
            String err = bindWx(r.st, u, r.b("openid"), r.b("unionid"));
            return err != null ? fail("400", err) : login(u);
        });
        s.on("api", "POST", "auth/*/SmsLogin", r -> {
            String phone = r.b("Phone");
            String err = checkCode(r.st, phone, "App登录", r.b("Code"), true);
            if (err != null) return fail("400", err);
            State.User u = r.st.userByPhone(phone);
            if (u == null) return fail("400", "该手机号未注册");
            err = bindWx(r.st, u, r.b("openid"), r.b("unionid"));
            return err != null ? fail("400", err) : login(u);
        });
        s.on("api", "POST", "auth/*/Register", AccountRoutes::registerUser);
        s.on("api", "POST", "auth/*/User/WxLogin", r -> {
            String openid = r.b("openid"), unionid = r.b("unionid");
            for (State.User u : r.st.Users)
                if (same(u.UnionId, unionid) || same(u.OpenId, openid)) return login(u);
            return fail("401", "请先绑定手机号");
        });
        s.on("api", "POST", "auth/*/User/BindWx", r -> {
            State.User u = r.need();
            if (empty(r.b("openid"))) return fail("400", "微信授权信息缺失");
            String err = bindWx(r.st, u, r.b("openid"), r.b("unionid"));
            return err != null ? fail("400", err) : ok(null, "绑定成功", null);
        });
        s.on("api", "POST", "auth/VerifyLogin", r -> r.user() != null ? ok(null) : status(401, fail("401", "登录已过期")));
        s.on("api", "POST", "User/UpdateNickname", r -> {
            State.User u = r.need();
            String name = r.b("Nickname");
            if (empty(name)) return fail("400", "昵称不能为空");
            u.Nickname = name.trim();
            return ok(null, "修改成功", null);
        });
        s.on("api", "POST", "user/PhotoUpload/*", r -> {
            State.User u = r.need(r.seg[2]);
            byte[] img = r.parts.get("file");
            if (img == null || img.length == 0) return fail("400", "请选择图片");
            String path = "/files/photo/" + u.Uid + "-" + r.st.id() + ".png";
            r.st.files.put(path, img);
            u.Photo = "http://api.example" + path;
            return ok(u.Photo, "上传成功", null);
        });
        s.on("portal", "GET", "RegisterCategory", r -> {
            List<Object> l = new ArrayList<>();
            for (State.Category c : r.st.Categories) l.add(obj("Type", c.Name));
            return ok(l);
        });
        s.on("lookup", "GET", "api/phone/*", r -> {
            State.Phone best = null;
            for (State.Phone p : r.st.Phones)
                if (r.seg[2].startsWith(p.Prefix) && (best == null || p.Prefix.length() > best.Prefix.length())) best = p;
            if (best == null || r.seg[2].length() != 11) return obj("result", null, "error", "未查到该号码");
            return obj("result", obj("province", best.Province, "city", best.City));
        });
        s.on("weixin", "GET", "sns/oauth2/access_token", r -> {
            String openid = r.st.wxCodes.remove(String.valueOf(r.q("code")));
            State.WxProfile p = profile(r.st, openid);
            if (p == null) return obj("errcode", 40029, "errmsg", "invalid code");
            String token = "wxat-" + UUID.randomUUID();
            r.st.wxTokens.put(token, p.openid);
            // Only access_token and openid come back, while WeChat's sns/oauth2/access_token also
            // returns expires_in, refresh_token and scope; a token put in wxTokens here never
            // expires.
            return obj("access_token", token, "openid", p.openid);
        });
        s.on("weixin", "GET", "sns/userinfo", r -> {
            String openid = r.st.wxTokens.get(String.valueOf(r.q("access_token")));
            if (openid == null || !openid.equals(r.q("openid"))) return obj("errcode", 40001, "errmsg", "invalid credential");
            State.WxProfile p = profile(r.st, openid);
            // WeChat's sns/userinfo also returns province, city, country and privilege; this reply
            // has only these five fields.
            return obj("openid", p.openid, "nickname", p.nickname, "sex", p.sex, "headimgurl", p.headimgurl, "unionid", p.unionid);
        });
    }

    private static Object sendCode(Req r) {
        String phone = r.q("phone"), type = String.valueOf(r.q("type"));
        if (phone == null || !phone.matches("1\\d{10}")) return fail("400", "手机号格式不正确");
        boolean known = r.st.userByPhone(phone) != null;
        switch (type) {
            case "App注册":
                if (known) return fail("400", "该手机号已注册");
                break;
            case "App登录":
            case "修改密码":
                if (!known) return fail("400", "该手机号未注册");
                break;
            default:
                return fail("400", "验证码类型错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.st.smsCodes.put(phone + "|" + type, code);
        // The code only goes to the server log, whereas an SMS gateway delivers it to the phone,
        // so the code has to be read from this log.
        ExamServer.log("SMS to " + phone + " (" + type + "): 您的验证码是" + code);
        return ok(null, "验证码已发送", null);
    }

    /** Null when the code is the last one sent to the phone for that type; used up when {@code use}. */
    private static String checkCode(State st, String phone, String type, String code, boolean use) {
        if (empty(phone) || empty(code)) return "请输入手机号和验证码";
        String sent = st.smsCodes.get(phone + "|" + type);
        if (sent == null || !sent.equals(code.trim())) return "验证码错误";
        if (use) st.smsCodes.remove(phone + "|" + type);
        return null;
    }

    private static Object resetPassword(Req r) {
        String phone = r.b("Phone"), pw = r.b("Password");
        if (empty(pw) || pw.length() < 6) return fail("400", "密码至少6位");
        if (!pw.equals(r.b("ConfirmPassword"))) return fail("400", "两次输入的密码不一致");
        String err = checkCode(r.st, phone, "修改密码", r.b("Code"), true);
        if (err != null) return fail("400", err);
        State.User u = r.st.userByPhone(phone);
        u.Password = pw;
        u.Tokens.clear();
        return ok(null, "密码修改成功", null);
    }

    private static Object registerUser(Req r) {
        String phone = r.b("Phone"), pw = r.b("Password");
        if (empty(phone) || !phone.matches("1\\d{10}")) return fail("400", "手机号格式不正确");
        if (r.st.userByPhone(phone) != null) return fail("400", "该手机号已注册");
        if (empty(pw) || pw.length() < 6) return fail("400", "密码至少6位");
        if (empty(r.b("Type"))) return fail("400", "请选择类别");
        String err = checkCode(r.st, phone, "App注册", r.b("Code"), true);
        if (err != null) return fail("400", err);
        State.User u = new State.User();
        u.Uid = String.valueOf(r.st.id());
        u.Phone = phone;
        u.Password = pw;
        u.Nickname = empty(r.b("Name")) ? mask(phone) : r.b("Name");
        u.Type = r.b("Type");
        u.Province = r.b("Province");
        u.City = r.b("City");
        err = bindWx(r.st, u, r.b("openid"), r.b("unionid"));
        if (err != null) return fail("400", err);
        if (!empty(r.b("openid")) && !empty(r.b("headimgurl"))) u.Photo = r.b("headimgurl");
        r.st.Users.add(u);
        return login(u);
    }

    /** Binds the WeChat ids to the user when given; refuses ids another account holds. */
    private static String bindWx(State st, State.User u, String openid, String unionid) {
        if (empty(openid) && empty(unionid)) return null;
        for (State.User o : st.Users)
            if (o != u && (same(o.OpenId, openid) || same(o.UnionId, unionid))) return "该微信已绑定其他账号";
        u.OpenId = empty(openid) ? u.OpenId : openid;
        u.UnionId = empty(unionid) ? u.UnionId : unionid;
        return null;
    }

    private static Object login(State.User u) {
        String token = "tk-" + UUID.randomUUID();
        u.Tokens.add(token);
        return ok(obj("Uid", u.Uid, "Token", token, "Nickname", u.Nickname, "Phone", u.Phone, "Photo", u.Photo,
                "Type", u.Type, "WeChatBind", u.OpenId != null || u.UnionId != null), "登录成功", null);
    }

    private static State.WxProfile profile(State st, String openid) {
        for (State.WxProfile p : st.WeChat) if (p.openid.equals(openid)) return p;
        return null;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || s.equals("null");
    }

    private static boolean same(String a, String b) {
        return !empty(a) && a.equals(b);
    }

    private AccountRoutes() {
    }
}
