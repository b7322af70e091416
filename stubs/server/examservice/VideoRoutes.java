// Stands in for the exam service (api.example /Video/…): the video course, play authorisation
// (a dummy PlayAuth: the real one comes from Aliyun VOD), watch records and course orders.
package examservice;

import java.util.*;

import static examservice.Json.*;

/**
 * Registers "api" handlers for the video course. The listing marks a video viewable when its
 * chapter is open or its index is below the course's Demo count, and the play call applies the
 * same test. Watch times go into the state's watched map under "uid|videoId". Orders resolve the
 * id parameter to a course or chapter the user does not already own.
 */
final class VideoRoutes {

    static void register(ExamServer s) {
        s.on("api", "GET", "Video/GetVideoType", r -> {
            State.User u = r.user();
            State.Course c = PracticeRoutes.category(r, r.q("id")).Course;
            if (c == null) return fail("404", "课程正在赶来的路上");
            List<Object> chapters = new ArrayList<>();
            for (State.Chapter ch : c.Chapters) {
                boolean open = r.st.chapterOpen(u, ch);
                List<Object> videos = new ArrayList<>();
                for (State.Video v : ch.Videos)
                    videos.add(obj("Id", v.Id, "Title", v.Title, "VideoTime", v.Duration, "Price", num(ch.Price), "Pay", open,
                            "CanSee", open || v.index < c.Demo, "WatchingTime", u == null ? 0 : r.st.watched.getOrDefault(u.Uid + "|" + v.Id, 0)));
                chapters.add(obj("Id", ch.Id, "Name", ch.Name, "Price", num(ch.Price), "Open", open, "VideoList", videos));
            }
            return ok(obj("Id", c.Id, "Name", c.Name, "Pic", c.Pic, "Price", num(c.Price), "OriginalPrice", num(c.OriginalPrice),
                    "PackagePriceTitle", c.PackagePriceTitle, "Introduce", c.Introduce, "Tag", c.Tag, "Open", r.st.courseOpen(u, c),
                    "Demo", c.Demo, "VideoType", chapters));
        });
        s.on("api", "GET", "Video/GetVodVideo", r -> {
            State.User u = r.need();
            State.Video v = r.st.video(r.qi("id", -1));
            if (v == null) return fail("404", "视频不存在");
            if (!r.st.chapterOpen(u, v.chapter) && v.index >= v.chapter.course.Demo) return fail("400", "购买后即可观看");
            return ok(obj("PlayAuth", "playauth-" + UUID.randomUUID(), "VideoMeta", obj("VideoId", v.Vid)));
        });
        s.on("api", "POST", "Video/UpdateWatchRecord", r -> {
            State.User u = r.need();
            State.Video v = r.st.video(r.bi("Id", -1));
            if (v == null) return fail("404", "视频不存在");
            r.st.watched.put(u.Uid + "|" + v.Id, Math.max(0, r.bi("PlayTime", 0)));
            return ok(null);
        });
        s.on("api", "POST", "Video/ConfirmOrder", r -> ok(CommerceRoutes.confirm(r.st, r.need(), product(r, r.need()))));
        s.on("api", "POST", "Video/SubmitOrder", r -> CommerceRoutes.order(r.st, r.need(), product(r, r.need()), false));
    }

    /** The course or chapter an order names (id=); refused when unknown or already owned. */
    private static CommerceRoutes.Product product(Req r, State.User u) {
        int id = r.qi("id", -1);
        for (State.Category c : r.st.Categories) {
            if (c.Course == null) continue;
            if (c.Course.Id == id && !r.st.courseOpen(u, c.Course))
                return new CommerceRoutes.Product("course:" + id, "Video", c.Course.Name, c.Course.Pic, c.Course.Price, 0, 0, false);
            for (State.Chapter ch : c.Course.Chapters)
                if (ch.Id == id && !r.st.chapterOpen(u, ch))
                    return new CommerceRoutes.Product("chapter:" + id, "Video", c.Course.Name + " " + ch.Name, c.Course.Pic, ch.Price, 0, 0, false);
        }
        throw new Json.Halt(fail("400", "课程不存在或已购买"));
    }

    private VideoRoutes() {
    }
}
