// Stands in for the exam service (api.example): bootstrap, update and home (categories, update
// info, Today, ad, modules, messages) and the question bank (types, papers, questions, submitting
// and scoring, ranking, discussion, error reports).
package examservice;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static examservice.Json.*;

final class PracticeRoutes {

    static void register(ExamServer s) {
        s.on("api", "GET", "*/ModuleType", r -> {
            List<Object> l = new ArrayList<>();
            for (State.Category c : r.st.Categories) l.add(obj("Id", c.Id, "Name", c.Name));
            return ok(l);
        });
        s.on("api", "GET", "*/Update", r -> ok(r.st.Update));
        s.on("api", "GET", "V2/*/Today", PracticeRoutes::today);
        s.on("api", "GET", "ExamV3/GetAd", r -> {
            State.Category c = r.st.category(r.qi("id", 0));
            return c == null || c.AdPic == null ? fail("404", "暂无广告") : ok(obj("AdUrl", c.AdUrl, "AdPic", c.AdPic));
        });
        s.on("api", "GET", "*/Module", r -> {
            State.Category c = category(r, r.seg[0]);
            List<Object> l = new ArrayList<>();
            for (State.Module m : c.Modules) l.add(obj("Id", m.Id, "Name", m.Name, "Pic", m.Pic, "Open", m.Open, "ExamMode", m.ExamMode));
            return ok(l);
        });
        s.on("api", "GET", "V2/Message/*", r -> {
            for (Map<String, Object> m : r.st.Messages)
                if (String.valueOf(m.get("Id")).replace(".0", "").equals(r.seg[2])) return ok(obj("Content", m.get("Content")));
            return fail("404", "消息不存在");
        });
        s.on("api", "GET", "*/Types", PracticeRoutes::types);
        s.on("api", "GET", "*/Tests", r -> {
            State.User u = r.user();
            State.Paper folder = r.st.papers.get(toInt(r.seg[0]));
            if (folder == null) return fail("404", "目录不存在");
            List<Object> l = new ArrayList<>();
            for (State.Paper p : folder.Tests) {
                Map<String, Object> m = paper(r.st, u, p);
                m.put("Price", (int) Math.round(p.Price));
                l.add(m);
            }
            return ok(l);
        });
        s.on("api", "GET", "*/TestDetails", PracticeRoutes::testDetails);
        s.on("api", "GET", "Exam/SmartTest", PracticeRoutes::smartTest);
        s.on("api", "POST", "Exam/SubExamination", PracticeRoutes::submit);
        s.on("api", "GET", "V2/*/HighMarksList", PracticeRoutes::highMarks);
        s.on("api", "GET", "V2/Exam/DiscussList/*", r -> {
            State.User u = r.user();
            int tqid = toInt(r.seg[3]), reply = r.qi("replyId", 0);
            List<State.Discuss> all = new ArrayList<>();
            for (State.Discuss d : r.st.Discuss) if (d.TQId == tqid && d.ReplyId == reply) all.add(0, d);
            List<Object> l = new ArrayList<>();
            for (State.Discuss d : page(all, r.qi("index", 1), 10)) l.add(discuss(r.st, u, d));
            return ok(l);
        });
        s.on("api", "POST", "V2/Exam/SubmitDiscuss", r -> {
            State.User u = r.need();
            String text = r.b("contents");
            if (AccountRoutes.empty(text)) return fail("400", "请输入评论内容");
            State.Question q = r.st.questions.get(r.bi("tqid", 0));
            if (q == null) return fail("404", "题目不存在");
            State.Discuss d = new State.Discuss();
            d.Id = r.st.id();
            d.TQId = q.Id;
            d.ReplyId = r.bi("replyId", 0);
            State.Discuss parent = r.st.discuss(d.ReplyId);
            if (d.ReplyId != 0 && parent == null) return fail("404", "评论不存在");
            if (parent != null) parent.ReplyCount++;
            d.Uid = u.Uid;
            d.Contents = text.trim();
            d.AddTime = now();
            r.st.Discuss.add(d);
            return ok(discuss(r.st, u, d), "评论成功", null);
        });
        s.on("api", "POST", "V2/Exam/DiscussLikes", r -> {
            State.User u = r.need();
            State.Discuss d = r.st.discuss(r.bi("Id", 0));
            if (d == null) return fail("404", "评论不存在");
            boolean undo = d.Likes.remove(u.Uid);
            if (!undo) d.Likes.add(u.Uid);
            return ok(null, undo ? "已取消点赞" : "点赞成功", null);
        });
        s.on("api", "POST", "V2/Exam/RemoveDiscuss", r -> {
            State.User u = r.need();
            State.Discuss d = r.st.discuss(r.bi("Id", 0));
            if (d == null) return fail("404", "评论不存在");
            if (!d.Uid.equals(u.Uid)) return fail("403", "只能删除自己的评论");
            r.st.Discuss.removeIf(x -> x == d || x.ReplyId == d.Id);
            State.Discuss parent = r.st.discuss(d.ReplyId);
            if (parent != null) parent.ReplyCount--;
            return ok(null, "删除成功", null);
        });
        s.on("api", "POST", "V2/Exam/Repair", r -> {
            State.User u = r.need();
            String info = r.b("info");
            if (AccountRoutes.empty(info)) return fail("400", "请填写纠错内容");
            if (r.st.questions.get(r.bi("tqid", 0)) == null) return fail("404", "题目不存在");
            r.st.repairs.add(obj("Uid", u.Uid, "Tid", r.bi("Tid", 0), "tqid", r.bi("tqid", 0), "info", info, "Date", now()));
            return ok(null, "提交成功", null);
        });
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** The category a path or query id names; the first one when it names none (the app may send any default). */
    static State.Category category(Req r, String id) {
        State.Category c = r.st.category(toInt(id));
        return c != null ? c : r.st.Categories.get(0);
    }

    private static Object today(Req r) {
        State.Category c = category(r, r.seg[1]);
        State.User u = r.user();
        int learn = 0, answered = 0, right = 0;
        if (u != null) for (State.Record rec : r.st.records) {
            if (!rec.Uid.equals(u.Uid) || rec.Category != c.Id) continue;
            learn += rec.UseTime;
            for (int qid : rec.Qids) {
                String sel = rec.Selects.get(qid);
                if (!unanswered(sel)) {
                    answered++;
                    if (isRight(r.st.questions.get(qid), sel)) right++;
                }
            }
        }
        List<Object> times = new ArrayList<>();
        for (State.ExamTime t : c.ExamTimes)
            times.add(obj("Title", t.Title, "Expiration", t.Expiration,
                    "IntervalDays", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(t.Expiration)))));
        return ok(obj("Uid", u == null ? null : u.Uid, "Nickname", u == null ? null : u.Nickname, "Photo", u == null ? null : u.Photo,
                "UserName", u == null ? null : u.Phone, "Type", u == null ? null : u.Type, "Phone", u == null ? null : u.Phone,
                "LearnTime", learn, "AnserSum", answered, "Rate", answered == 0 ? 0.0 : right / (double) answered,
                "ExamVideo", c.Course != null, "ExamVideoTitle", c.Course == null ? "" : c.Course.Name,
                "WeChatBind", u != null && (u.OpenId != null || u.UnionId != null), "ExamTimes", times));
    }

    private static Object types(Req r) {
        State.User u = r.user();
        State.Module m = r.st.modules.get(toInt(r.seg[0]));
        if (m == null) return fail("404", "模块不存在");
        if (!m.Open) return fail("403", "暂时无法打开，请联系客服");
        List<Object> l = new ArrayList<>();
        for (State.Group g : m.Types) {
            List<Object> items = new ArrayList<>();
            for (State.Paper p : g.List) items.add(paper(r.st, u, p));
            l.add(obj("Id", g.Id, "Name", g.Name, "Price", num(g.Price), "Open", g.Open, "Type", g.Type, "Share", g.Share, "List", items));
        }
        return ok(l);
    }

    /** A paper or folder as the lists show it, with the user's progress from their latest records. */
    static Map<String, Object> paper(State st, State.User u, State.Paper p) {
        int[] g = progress(st, u, p);
        return obj("Id", p.Id, "Name", p.Name, "Rate", String.format(Locale.ROOT, "%.2f%%", g[0] == 0 ? 0.0 : g[1] * 100.0 / g[0]),
                "Progress", g[0] + "/" + g[2], "ExamTime", p.ExamTime, "TotalScore", p.TotalScore, "QualifiedScore", p.QualifiedScore,
                "Open", st.paperOpen(u, p), "Type", p.Type, "Share", p.Share, "IsNew", p.IsNew, "Price", num(p.Price));
    }

    /** {answered, right, questions} of the user's latest record of the paper, summed over a folder's papers. */
    private static int[] progress(State st, State.User u, State.Paper p) {
        int[] g = {0, 0, p.Questions.size()};
        for (State.Paper t : p.Tests) {
            int[] x = progress(st, u, t);
            for (int i = 0; i < 3; i++) g[i] += x[i];
        }
        State.Record last = null;
        if (u != null) for (State.Record rec : st.records)
            if (rec.Uid.equals(u.Uid) && String.valueOf(p.Id).equals(rec.Tid) && (last == null || rec.Seq > last.Seq)) last = rec;
        if (last != null) for (int qid : last.Qids) {
            String sel = last.Selects.get(qid);
            if (!unanswered(sel)) {
                g[0]++;
                if (isRight(st.questions.get(qid), sel)) g[1]++;
            }
        }
        return g;
    }

    private static Object testDetails(Req r) {
        State.User u = r.user();
        State.Paper p = r.st.papers.get(toInt(r.seg[0]));
        if (p == null || !p.Type.equals("test")) return fail("404", "试卷不存在");
        if (!r.st.paperOpen(u, p)) return fail("403", "该试卷需购买后才能练习，请联系客服：400-000-0000");
        State.Record open = null;
        if (u != null && r.qi("force", 0) == 0) for (State.Record rec : r.st.records)
            if (rec.Uid.equals(u.Uid) && !rec.Complete && String.valueOf(p.Id).equals(rec.Tid) && (open == null || rec.Seq > open.Seq)) open = rec;
        List<Object> l = new ArrayList<>();
        for (State.Question q : p.Questions) l.add(row(r.st, u, q, open == null ? null : open.Selects.get(q.Id)));
        return ok(l);
    }

    private static Object smartTest(Req r) {
        State.User u = r.need();
        State.Category c = category(r, r.q("id"));
        Set<Integer> wrong = new HashSet<>(), seen = new HashSet<>();
        for (State.Wrong w : r.st.wrongs) if (w.Uid.equals(u.Uid)) wrong.add(w.Qid);
        for (State.Record rec : r.st.records) if (rec.Uid.equals(u.Uid)) seen.addAll(rec.Qids);
        List<State.Question> pool = new ArrayList<>();
        for (State.Question q : r.st.questions.values())
            if (q.paper.module.category == c && r.st.paperOpen(u, q.paper)) pool.add(q);
        // wrong ones first, then the unseen, then the rest; 20 at most
        pool.sort(Comparator.comparingInt((State.Question q) -> wrong.contains(q.Id) ? 0 : seen.contains(q.Id) ? 2 : 1).thenComparingInt(q -> q.Id));
        List<Object> l = new ArrayList<>();
        for (State.Question q : pool.subList(0, Math.min(20, pool.size()))) l.add(row(r.st, u, q, null));
        return ok(l);
    }

    private static Object submit(Req r) {
        State.User u = r.user();
        if (u == null) return fail("401", "登录异常，请重新登录");
        if (r.json == null || !r.json.isJsonObject() || !r.json.getAsJsonObject().has("AnswerData")) return fail("400", "没有答题数据");
        String tid = r.b("Tid");
        State.Paper p = tid == null ? null : r.st.papers.get(toInt(tid));
        if (tid != null && p == null) return fail("404", "试卷不存在");
        if (p != null && !r.st.paperOpen(u, p)) return fail("403", "该试卷需购买后才能练习");
        State.Record rec = r.st.record(r.bi("Rid", -1));
        if (rec == null || !rec.Uid.equals(u.Uid)) {
            rec = new State.Record();
            rec.Rid = r.st.id();
            rec.Uid = u.Uid;
            r.st.records.add(rec);
        }
        rec.Seq = ++r.st.seq;
        rec.Tid = p == null ? null : String.valueOf(p.Id);
        State.Module m = p != null ? p.module : r.st.modules.get(r.bi("Mid", 0));
        rec.Mid = m != null ? m.Id : r.bi("Mid", 0);
        rec.Category = m != null ? m.category.Id : r.bi("ModuleTypeId", 0);
        rec.Title = p != null ? p.Name : m != null ? m.Name : "智能练习";
        rec.Type = p != null && m != null ? m.Name : "每日一练";   // the app's name for paper-less practice
        rec.ExamMode = r.b("ExamMode");
        rec.Report = r.b("Report");
        rec.UseTime = r.bi("UseTime", 0);
        rec.Date = now();
        rec.Qids.clear();
        rec.Selects.clear();
        int none = 0, right = 0, score = 0;
        for (com.google.gson.JsonElement e : r.json.getAsJsonObject().getAsJsonArray("AnswerData")) {
            com.google.gson.JsonObject a = e.getAsJsonObject();
            State.Question q = r.st.questions.get(a.has("Qid") ? a.get("Qid").getAsInt() : -1);
            if (q == null || !r.st.paperOpen(u, q.paper)) continue;   // a paper not bought gives no questions
            String sel = a.has("UserSelect") && !a.get("UserSelect").isJsonNull() ? a.get("UserSelect").getAsString() : null;
            rec.Qids.add(q.Id);
            rec.Selects.put(q.Id, sel);
            if (unanswered(sel)) none++;
            else if (isRight(q, sel)) {
                right++;
                score += q.T_sore;
            } else {
                // a wrong answer goes (back) into the wrong-question book
                State.Wrong w = null;
                for (State.Wrong x : r.st.wrongs) if (x.Uid.equals(u.Uid) && x.Qid == q.Id) w = x;
                if (w == null) {
                    w = new State.Wrong();
                    w.Uid = u.Uid;
                    w.Qid = q.Id;
                    w.Tid = q.paper.Id;
                    w.Category = q.paper.module.category.Id;
                    r.st.wrongs.add(w);
                }
                w.Rights = 0;
            }
        }
        boolean wasComplete = rec.Complete;
        rec.Complete = r.bb("Complete");
        rec.Coin = rec.Complete && !wasComplete ? r.st.rule("Exam") : 0;
        u.Coins += rec.Coin;
        int count = rec.Qids.size();
        double rate = count == 0 ? 0 : right / (double) count;
        boolean pass = p != null && p.QualifiedScore > 0 ? score >= p.QualifiedScore : rate >= 0.6;
        return ok(obj("R_ID", rec.Rid, "T_ID", rec.Tid, "Mid", rec.Mid, "Title", rec.Title, "Type", rec.Type, "Date", rec.Date,
                "ReCount", count, "NoSum", none, "AnserSum", count - none, "SoreSum", right, "ErrorSum", count - none - right,
                "SoreRate", (double) score, "RightRate", rate, "Result", pass ? "合格" : "不合格", "Et_ID", 0, "ExamMode", rec.ExamMode,
                "Uid", u.Uid, "UseTime", rec.UseTime, "R_dataTime", rec.Date, "Coin", rec.Coin, "Complete", rec.Complete, "Report", rec.Report),
                "交卷成功", null);
    }

    private static Object highMarks(Req r) {
        State.User u = r.need();
        String tid = String.valueOf(toInt(r.seg[1]));
        Map<String, double[]> best = new HashMap<>();   // uid -> {rightRate, useTime}
        for (State.Record rec : r.st.records) {
            if (!rec.Complete || !tid.equals(rec.Tid) || rec.Qids.isEmpty()) continue;
            int right = 0;
            for (int qid : rec.Qids) if (isRight(r.st.questions.get(qid), rec.Selects.get(qid))) right++;
            double[] v = {right / (double) rec.Qids.size(), rec.UseTime};
            double[] b = best.get(rec.Uid);
            if (b == null || v[0] > b[0] || (v[0] == b[0] && v[1] < b[1])) best.put(rec.Uid, v);
        }
        List<String> order = new ArrayList<>(best.keySet());
        order.sort(Comparator.comparingDouble((String k) -> -best.get(k)[0]).thenComparingDouble(k -> best.get(k)[1]));
        List<Object> l = new ArrayList<>();
        for (String uid : order) {
            State.User o = r.st.user(uid);
            l.add(obj("Photo", o.Photo == null ? "" : o.Photo, "Phone", mask(o.Phone), "RightRate", Math.round(best.get(uid)[0] * 1000) / 10.0,
                    "UseTime", (int) best.get(uid)[1]));
        }
        double[] mine = best.get(u.Uid);
        return ok(obj("Index", mine == null ? "未上榜" : String.valueOf(order.indexOf(u.Uid) + 1), "RightRate", mine == null ? 0.0 : mine[0],
                "UseTime", mine == null ? 0 : (int) mine[1], "HighMarksList", l));
    }

    // ---- question rows, shared with the record routes ----

    static boolean unanswered(String sel) {
        return sel == null || sel.trim().isEmpty() || sel.trim().equals("N");
    }

    /** Compares letters only, in any order: "A,C" equals "CA". */
    static boolean isRight(State.Question q, String sel) {
        return q != null && !unanswered(sel) && letters(sel).equals(letters(q.T_Anser));
    }

    private static String letters(String s) {
        char[] c = s.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    /**
     * A question row. "Right" stays false: the app marks it itself for answers right in the sitting
     * and gives a page only to unmarked rows, so a marked row would lose its page.
     */
    static Map<String, Object> row(State st, State.User u, State.Question q, String select) {
        boolean fav = false;
        if (u != null) for (State.Fav f : st.favs) if (f.Uid.equals(u.Uid) && f.Qid == q.Id) fav = true;
        int answers = 0, wrong = 0;
        for (State.Record rec : st.records) {
            String sel = rec.Selects.get(q.Id);
            if (!unanswered(sel)) {
                answers++;
                if (!isRight(q, sel)) wrong++;
            }
        }
        List<Object> talk = new ArrayList<>();
        for (State.Discuss d : st.Discuss) if (d.TQId == q.Id && d.ReplyId == 0 && talk.size() < 3) talk.add(discuss(st, u, d));
        return obj("Id", q.Id, "T_QID", q.Id, "T_ID", String.valueOf(q.paper.Id), "TS_QID", q.TS_QID == 0 ? q.Id : q.TS_QID,
                "Qt_Name", q.Qt_Name, "TM_QName", q.TM_QName, "T_QName", q.T_QName, "Tab_A", q.Tab_A, "Tab_B", q.Tab_B, "Tab_C", q.Tab_C,
                "Tab_D", q.Tab_D, "Tab_E", q.Tab_E, "T_Anser", q.T_Anser, "T_Parsing", q.T_Parsing, "T_sore", q.T_sore,
                "MediaType", q.MediaType, "MediaUrl", q.MediaUrl, "UserSelect", select, "Right", false,
                "WrongRate", answers == 0 ? 0 : wrong * 100 / answers, "CheatIndex", 0, "AuditInfo", "", "Qt_Ship", "", "Qt_Create", "",
                "Qt_EdTime", "", "Qt_Px", q.paper.Questions.indexOf(q) + 1, "T_Editer", "", "T_Author", "", "iScollect", fav, "Discuss", talk);
    }

    static Map<String, Object> discuss(State st, State.User me, State.Discuss d) {
        State.User a = st.user(d.Uid);
        boolean liked = me != null && d.Likes.contains(me.Uid);
        return obj("Id", d.Id, "TQId", d.TQId, "Uid", d.Uid, "UserName", a == null ? "" : a.Nickname,
                "HeadPortrait", a == null || a.Photo == null ? "" : a.Photo, "Contents", d.Contents, "AddTime", d.AddTime,
                "Thing", d.Likes.size(), "Praise", liked, "ReplyCount", d.ReplyCount);
    }

    private PracticeRoutes() {
    }
}
