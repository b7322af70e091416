// Stands in for the exam service (api.example): the user's practice records, favourites and
// wrong-question book.
package examservice;

import com.google.gson.JsonElement;

import java.util.*;

import static examservice.Json.*;
import static examservice.PracticeRoutes.toInt;

final class RecordRoutes {

    static void register(ExamServer s) {
        s.on("api", "GET", "*/ExamRecord", r -> {
            State.User u = r.need(r.seg[0]);
            int cat = r.qi("moduleTypeId", 0), mid = r.qi("mid", 0), complete = r.qi("complete", -1);
            List<State.Record> all = new ArrayList<>();
            for (State.Record rec : r.st.records)
                if (rec.Uid.equals(u.Uid) && (cat <= 0 || rec.Category == cat) && (mid == 0 || rec.Mid == mid)
                        && (complete < 0 || rec.Complete == (complete == 1))) all.add(rec);
            all.sort((a, b) -> Long.compare(b.Seq, a.Seq));
            List<Object> l = new ArrayList<>();
            for (State.Record rec : page(all, r.qi("index", 1), r.qi("size", 10))) {
                int none = 0, right = 0;
                for (int qid : rec.Qids) {
                    String sel = rec.Selects.get(qid);
                    if (PracticeRoutes.unanswered(sel)) none++;
                    else if (PracticeRoutes.isRight(r.st.questions.get(qid), sel)) right++;
                }
                l.add(obj("R_ID", rec.Rid, "T_ID", rec.Tid, "Mid", rec.Mid, "Title", rec.Title, "Type", rec.Type, "UseTime", rec.UseTime,
                        "ExamMode", rec.ExamMode, "ReCount", rec.Qids.size(), "NoSum", none, "SoreSum", right, "Coin", rec.Coin));
            }
            return ok(l);
        });
        s.on("api", "GET", "*/AnserCard", r -> {
            State.User u = r.need(r.seg[0]);
            State.Record rec = r.st.record(r.qi("rid", -1));
            if (rec == null || !rec.Uid.equals(u.Uid)) return fail("404", "记录不存在");
            boolean wrongOnly = r.qi("range", 1) == 0;
            List<Object> l = new ArrayList<>();
            for (int qid : rec.Qids) {
                State.Question q = r.st.questions.get(qid);
                if (!wrongOnly || !PracticeRoutes.isRight(q, rec.Selects.get(qid))) l.add(PracticeRoutes.row(r.st, u, q, rec.Selects.get(qid)));
            }
            return ok(l);
        });
        s.on("api", "DELETE", "ExamV3/RemoveRecordCard", r -> {
            State.User u = r.need();
            State.Record rec = r.st.record(r.qi("id", -1));
            if (rec == null || !rec.Uid.equals(u.Uid)) return fail("404", "记录不存在");
            r.st.records.remove(rec);
            return ok(null, "删除成功", null);
        });
        s.on("api", "DELETE", "ExamV3/WipeRecordCard", r -> {
            State.User u = r.need();
            int mid = r.qi("mid", 0);
            r.st.records.removeIf(rec -> rec.Uid.equals(u.Uid) && (mid == 0 || rec.Mid == mid));
            return ok(null, "清空成功", null);
        });

        s.on("api", "POST", "Exam/AddCollection", r -> {
            State.User u = r.need();
            State.Question q = r.st.questions.get(toInt(String.valueOf(r.b("TQid", "Qid", "TQId", "AnserId"))));
            if (q == null || !r.st.paperOpen(u, q.paper)) return fail("404", "题目不存在");
            for (State.Fav f : r.st.favs) if (f.Uid.equals(u.Uid) && f.Qid == q.Id) return ok(null, "已收藏", null);
            State.Fav f = new State.Fav();
            f.Uid = u.Uid;
            f.Qid = q.Id;
            f.Tid = q.paper.Id;
            f.Category = q.paper.module.category.Id;
            r.st.favs.add(f);
            return ok(null, "收藏成功", null);
        });
        s.on("api", "POST", "V2/Exam/CancelCollection", r -> {
            State.User u = r.need();
            int qid = toInt(String.valueOf(r.b("TQid")));
            return r.st.favs.removeIf(f -> f.Uid.equals(u.Uid) && f.Qid == qid) ? ok(null, "已取消收藏", null) : fail("404", "未收藏该题");
        });
        s.on("api", "GET", "*/Collections", r -> {
            State.User u = r.need(r.seg[0]);
            Map<Integer, Integer> count = new LinkedHashMap<>();
            for (int i = r.st.favs.size() - 1; i >= 0; i--) {
                State.Fav f = r.st.favs.get(i);
                if (f.Uid.equals(u.Uid) && inScope(r, f.Category, r.st.papers.get(f.Tid))) count.merge(f.Tid, 1, Integer::sum);
            }
            List<Object> l = new ArrayList<>();
            for (int tid : page(new ArrayList<>(count.keySet()), r.qi("index", 1), r.qi("size", 10))) {
                State.Paper p = r.st.papers.get(tid);
                l.add(obj("Tid", tid, "Mid", p.module.Id, "Title", p.Name, "Count", count.get(tid)));
            }
            return ok(l);
        });
        s.on("api", "GET", "*/CollectionDetails", r -> {
            State.User u = r.need(r.seg[0]);
            int tid = r.qi("tid", -1);
            List<Object> l = new ArrayList<>();
            for (State.Fav f : r.st.favs)
                if (f.Uid.equals(u.Uid) && f.Tid == tid) l.add(PracticeRoutes.row(r.st, u, r.st.questions.get(f.Qid), null));
            return ok(l);
        });
        s.on("api", "DELETE", "ExamV3/RemoveFavorites", r -> {
            State.User u = r.need();
            int tid = r.qi("id", -1);
            return r.st.favs.removeIf(f -> f.Uid.equals(u.Uid) && f.Tid == tid) ? ok(null, "删除成功", null) : fail("404", "没有该试卷的收藏");
        });
        s.on("api", "DELETE", "ExamV3/WipeFavorites", r -> {
            State.User u = r.need();
            int mid = r.qi("mid", 0);
            r.st.favs.removeIf(f -> f.Uid.equals(u.Uid) && (mid == 0 || r.st.papers.get(f.Tid).module.Id == mid));
            return ok(null, "清空成功", null);
        });

        s.on("api", "GET", "WrongQuestions/GetList", r -> {
            State.User u = r.need();
            Map<Integer, Integer> count = new LinkedHashMap<>();
            for (int i = r.st.wrongs.size() - 1; i >= 0; i--) {
                State.Wrong w = r.st.wrongs.get(i);
                if (w.Uid.equals(u.Uid) && inScope(r, w.Category, r.st.papers.get(w.Tid))) count.merge(w.Tid, 1, Integer::sum);
            }
            List<Object> l = new ArrayList<>();
            // 20 a page: the book's list asks for the next page once it holds 20 rows
            for (int tid : page(new ArrayList<>(count.keySet()), r.qi("page", 1), 20))
                l.add(obj("Id", tid, "Title", r.st.papers.get(tid).Name, "Number", count.get(tid)));
            return ok(l);
        });
        s.on("api", "GET", "WrongQuestions/GetDetails", r -> {
            State.User u = r.need();
            int tid = r.qi("id", -1);
            List<Object> l = new ArrayList<>();
            for (State.Wrong w : r.st.wrongs)
                if (w.Uid.equals(u.Uid) && w.Tid == tid) l.add(PracticeRoutes.row(r.st, u, r.st.questions.get(w.Qid), null));
            return ok(l);
        });
        s.on("api", "POST", "WrongQuestions/SubExamination", r -> {
            State.User u = r.need();
            int tid = r.qi("id", -1), number = r.qi("number", 0);
            if (r.json == null || !r.json.isJsonArray()) return fail("400", "没有答题数据");
            // each Qid stands for one more right answer; the question leaves the book after `number` of them
            for (JsonElement e : r.json.getAsJsonArray()) {
                int qid = e.getAsJsonObject().has("Qid") ? e.getAsJsonObject().get("Qid").getAsInt() : -1;
                for (State.Wrong w : r.st.wrongs) if (w.Uid.equals(u.Uid) && w.Qid == qid && w.Tid == tid) w.Rights++;
            }
            r.st.wrongs.removeIf(w -> w.Uid.equals(u.Uid) && w.Tid == tid && number > 0 && w.Rights >= number);
            int left = 0;
            for (State.Wrong w : r.st.wrongs) if (w.Uid.equals(u.Uid) && w.Tid == tid) left++;
            return ok(left);
        });
        s.on("api", "DELETE", "ExamV3/RemoveWrongQuestions", r -> {
            State.User u = r.need();
            int tid = r.qi("id", -1);
            return r.st.wrongs.removeIf(w -> w.Uid.equals(u.Uid) && w.Tid == tid) ? ok(null, "删除成功", null) : fail("404", "没有该试卷的错题");
        });
        s.on("api", "DELETE", "ExamV3/WipeWrongQuestions", r -> {
            State.User u = r.need();
            int mid = r.qi("mid", 0);
            r.st.wrongs.removeIf(w -> w.Uid.equals(u.Uid) && (mid == 0 || r.st.papers.get(w.Tid).module.Id == mid));
            return ok(null, "清空成功", null);
        });
    }

    /** The category (moduleTypeId) and module (mid, 0 = all) filters of the list requests. */
    private static boolean inScope(Req r, int category, State.Paper p) {
        int cat = r.qi("moduleTypeId", 0), mid = r.qi("mid", 0);
        return (cat <= 0 || category == cat) && (mid == 0 || p.module.Id == mid);
    }

    private RecordRoutes() {
    }
}
