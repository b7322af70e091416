// Stands in for the exam service (api.example /Points/…): knowledge points, their share pages,
// clock-in, likes, share-unlock and notes.
package examservice;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import static examservice.Json.*;

final class PointsRoutes {

    static void register(ExamServer s) {
        s.on("api", "GET", "Points/PointsType", r -> {
            State.User u = r.user();
            State.Category c = PracticeRoutes.category(r, r.q("id"));
            List<State.Point> all = new ArrayList<>();
            List<Object> types = new ArrayList<>();
            for (State.PointsType t : c.PointsTypes) {
                all.addAll(t.Points);
                types.add(type(r.st, u, t));
            }
            State.Point today = all.isEmpty() ? null : all.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % all.size());
            return ok(obj("Id", c.Id, "Today", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()),
                    "TodayId", today == null ? 0 : today.Id, "TodayTitle", today == null ? "" : today.Name, "TodayType", today == null ? "" : today.type.Name,
                    "AdUrl", String.valueOf(c.PointsAdBook), "AdPic", c.PointsAdPic, "Price", num(c.PointsPrice), "PriceTitle", c.PointsPriceTitle,
                    "PackagePrice", num(c.PackagePrice), "PackagePriceTitle", c.PackagePriceTitle, "PointsTypes", types));
        });
        s.on("api", "GET", "Points/PointsTypeList", r -> {
            State.User u = r.user();
            for (State.Category c : r.st.Categories)
                for (State.PointsType t : c.PointsTypes) if (t.Id == r.qi("id", -1)) return ok(Collections.singletonList(type(r.st, u, t)));
            return fail("404", "分类不存在");
        });
        s.on("api", "GET", "Points/PointsDetail", r -> {
            State.User u = r.user();
            State.Point p = r.st.points.get(r.qi("id", -1));
            if (p == null) return fail("404", "知识点不存在");
            if (u != null) r.st.lastPoint.put(u.Uid, p.Id);
            boolean open = r.st.pointOpen(u, p);
            int notes = 0;
            for (State.Note n : r.st.Notes) if (n.PointId == p.Id) notes++;
            List<String> heads = new ArrayList<>();
            int clocks = 0;
            for (State.Clock c : r.st.clocks)
                if (c.PointId == p.Id && ++clocks <= 5) heads.add(photo(r.st.user(c.Uid)));
            Map<String, Object> m = point(r.st, u, p);
            m.putAll(obj("Author", p.Author, "TypeId", p.type.Id, "Open", open, "Price", num(p.type.Price),
                    "PriceTitle", p.type.Name + "（全套" + p.type.Points.size() + "个考点）",
                    "PriceTip", p.Shareable ? "分享给好友即可免费解锁本考点" : "购买整套即可解锁全部考点",
                    "Praise", count(r.st.pointPraises, "|" + p.Id), "IsPraise", u != null && r.st.pointPraises.contains(u.Uid + "|" + p.Id),
                    "NotesNumber", notes, "ClockNumber", clocks, "ClockHeadPortrait", heads));
            return ok(m);
        });
        s.on("api", "GET", "page/points/*", r -> {
            State.Point p = r.st.points.get(PracticeRoutes.toInt(r.seg[2].replace(".html", "")));
            if (p == null) return status(404, fail("404", "页面不存在"));
            // The share page is what friends read, so it holds the whole point; the app shows it
            // collapsed until PointsDetail says Open, and expands it after a share or a purchase.
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.Name + "</title></head><body><h3>" + p.Name + "</h3>" + p.Content + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        s.on("api", "POST", "Points/Clock", r -> {
            State.User u = r.need();
            Integer pid = r.st.lastPoint.get(u.Uid);
            if (pid == null) return fail("400", "请先打开今日知识点");
            if (clockedToday(r.st, u)) return fail("400", "今天已经打过卡了");
            State.Clock c = new State.Clock();
            c.Uid = u.Uid;
            c.PointId = pid;
            c.Date = today();
            r.st.clocks.add(c);
            int coin = r.st.rule("Clock");
            u.Coins += coin;
            return ok(coin, "打卡成功", null);
        });
        s.on("api", "POST", "Points/PointsPraise", r -> {
            State.User u = r.need();
            if (r.st.points.get(r.qi("id", -1)) == null) return fail("404", "知识点不存在");
            r.st.pointPraises.add(u.Uid + "|" + r.qi("id", -1));
            return ok(null, "点赞成功", null);
        });
        s.on("api", "POST", "Points/Share", r -> {
            State.User u = r.need();
            State.Point p = r.st.points.get(r.qi("id", -1));
            if (p == null) return fail("404", "知识点不存在");
            if (r.st.pointOpen(u, p)) return ok(0, "已解锁", null);
            if (!p.Shareable) return fail("403", "该知识点不支持分享解锁");
            r.st.shared.add(u.Uid + "|" + p.Id);
            return ok(0, "解锁成功", null);
        });
        s.on("api", "GET", "Points/GetPointsNotes", r -> {
            State.User u = r.user();
            int pid = r.qi("id", -1);
            List<State.Note> all = new ArrayList<>();
            for (State.Note n : r.st.Notes) if (n.PointId == pid) all.add(0, n);
            List<Object> l = new ArrayList<>();
            for (State.Note n : page(all, r.qi("page", 1), 10)) l.add(note(r.st, u, n));
            return l.isEmpty() ? fail("404", "没有更多笔记了") : ok(l);
        });
        s.on("api", "POST", "Points/AddPointsNotes", r -> {
            State.User u = r.need();
            State.Point p = r.st.points.get(r.bi("Id", -1));
            if (p == null) return fail("404", "知识点不存在");
            if (AccountRoutes.empty(r.b("Notes"))) return fail("400", "请输入笔记内容");
            State.Note n = new State.Note();
            n.Id = r.st.id();
            n.PointId = p.Id;
            n.Uid = u.Uid;
            n.Notes = r.b("Notes").trim();
            n.Date = now();
            r.st.Notes.add(n);
            return ok(note(r.st, u, n), "发表成功", null);
        });
        s.on("api", "DELETE", "Points/DeletePointsNotes", r -> {
            State.User u = r.need();
            State.Note n = note(r.st, r.qi("id", -1));
            if (n == null) return fail("404", "笔记不存在");
            if (!n.Uid.equals(u.Uid)) return fail("403", "只能删除自己的笔记");
            r.st.Notes.remove(n);
            return ok(null, "删除成功", null);
        });
        s.on("api", "POST", "Points/PointsNotesPraise", r -> {
            State.User u = r.need();
            State.Note n = note(r.st, r.qi("id", -1));
            if (n == null) return fail("404", "笔记不存在");
            n.Likes.add(u.Uid);
            return ok(null, "点赞成功", null);
        });
    }

    private static Map<String, Object> type(State st, State.User u, State.PointsType t) {
        List<Object> points = new ArrayList<>();
        for (State.Point p : t.Points) points.add(point(st, u, p));
        return obj("Id", t.Id, "Name", t.Name, "Pic", t.Pic, "BigPic", t.BigPic, "HeadColor", t.HeadColor, "FontColor", t.FontColor,
                "Complete", t.Complete, "Total", t.Points.size(), "IsBuy", st.owns(u, "points:" + t.Id), "Open", t.Free || st.owns(u, "points:" + t.Id),
                "Points", points);
    }

    private static Map<String, Object> point(State st, State.User u, State.Point p) {
        return obj("Id", p.Id, "Name", p.Name, "Content", st.pointOpen(u, p) ? p.Content : "",
                "ShareLink", "http://api.example/page/points/" + p.Id + ".html",
                "ShareTitle", p.Name, "ShareDescription", p.type.Name + "·" + p.Name, "ShareThumbnail", p.type.Pic, "Clock", clockedToday(st, u));
    }

    private static boolean clockedToday(State st, State.User u) {
        if (u != null) for (State.Clock c : st.clocks) if (c.Uid.equals(u.Uid) && c.Date.equals(today())) return true;
        return false;
    }

    private static State.Note note(State st, int id) {
        for (State.Note n : st.Notes) if (n.Id == id) return n;
        return null;
    }

    private static Map<String, Object> note(State st, State.User me, State.Note n) {
        State.User a = st.user(n.Uid);
        return obj("Id", n.Id, "Name", a == null ? "" : a.Nickname, "HeadPortrait", photo(a), "Notes", n.Notes, "Date", n.Date,
                "Praise", n.Likes.size(), "IsPraise", me != null && n.Likes.contains(me.Uid), "IsDelete", me != null && me.Uid.equals(n.Uid));
    }

    private static String photo(State.User u) {
        return u == null || u.Photo == null ? "" : u.Photo;
    }

    private static int count(Set<String> set, String suffix) {
        int n = 0;
        for (String s : set) if (s.endsWith(suffix)) n++;
        return n;
    }

    private PointsRoutes() {
    }
}
