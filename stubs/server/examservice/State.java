// Stands in for the exam service (api.example, portal.example, lookup.example, api.weixin.qq.com):
// its data. The seeded part is read from seed.json; the rest (users' records, orders, …) lives in memory.
package examservice;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

public class State {
    // ---- seeded content ----
    public static class Question {
        public int Id, T_sore = 1, TS_QID;
        public String Qt_Name, TM_QName, T_QName, Tab_A, Tab_B, Tab_C, Tab_D, Tab_E, T_Anser, T_Parsing, MediaType = "", MediaUrl = "";
        transient Paper paper;
    }
    public static class Paper {
        public int Id, TotalScore, QualifiedScore, Share;
        public String Name, Type = "test", ExamTime = "30";
        public boolean Open = true, IsNew;
        public double Price;
        public List<Question> Questions = new ArrayList<>();
        public List<Paper> Tests = new ArrayList<>();
        transient Module module;
        /** What lists the paper: its chapter (a Types group), or the folder paper whose Tests hold it. */
        transient Group group;
        transient Paper folder;
    }
    public static class Group {
        public int Id, Share;
        public String Name, Type = "chapter";
        public double Price;
        public boolean Open = true;
        public List<Paper> List = new ArrayList<>();
    }
    public static class Module {
        public int Id, ExamMode;
        public String Name, Pic;
        public boolean Open = true;
        public List<Group> Types = new ArrayList<>();
        transient Category category;
    }
    public static class ExamTime { public String Title, Expiration; }
    public static class Point {
        public int Id;
        public String Name, Author, Content;
        public boolean Free, Shareable;
        transient PointsType type;
    }
    public static class PointsType {
        public int Id, Complete;
        public String Name, Pic, BigPic, HeadColor, FontColor;
        public double Price;
        public boolean Free;
        public List<Point> Points = new ArrayList<>();
        transient Category category;
    }
    public static class Video {
        public int Id, Duration;
        public String Title, Vid;
        transient Chapter chapter;
        transient int index;
    }
    public static class Chapter {
        public int Id;
        public String Name;
        public double Price;
        public List<Video> Videos = new ArrayList<>();
        transient Course course;
    }
    public static class Course {
        public int Id, Demo;
        public String Name, Pic, PackagePriceTitle, Introduce, Tag;
        public double Price, OriginalPrice;
        public List<Chapter> Chapters = new ArrayList<>();
    }
    public static class Book {
        public int Id, Integral;
        public String Name, Pic, Author, PressTime, Type, Tag, Introduce;
        public double Price, OriginalPrice, ExpressFee;
    }
    public static class Category {
        public int Id, PointsAdBook;
        public String Name, AdUrl, AdPic, PointsPriceTitle, PackagePriceTitle, PointsAdPic;
        public double PointsPrice, PackagePrice;
        public List<ExamTime> ExamTimes = new ArrayList<>();
        public List<Module> Modules = new ArrayList<>();
        public List<PointsType> PointsTypes = new ArrayList<>();
        public Course Course;
        public List<Book> Books = new ArrayList<>();
    }
    public static class WxProfile { public String openid, unionid, nickname, headimgurl; public int sex; }
    public static class Phone { public String Prefix, Province, City; }
    public static class Rule { public String Key, Txt, Value, Pic; public int Coin; }

    // ---- people and what they did ----
    public static class User {
        public String Uid, Phone, Password, Nickname, Photo, Type, Province, City, OpenId, UnionId;
        public int Coins;
        /** Tokens issued at sign-in (each sign-in adds one; a password reset drops them). */
        public Set<String> Tokens = new HashSet<>();
        /** What the user owns: "paper:10004", "points:302", "chapter:501", "course:500". */
        public Set<String> Owned = new HashSet<>();
    }
    public static class Record {
        public int Rid, Mid, Category, UseTime, Coin;
        public String Uid, Tid, Title, Type, ExamMode, Report, Date;
        public boolean Complete;
        public List<Integer> Qids = new ArrayList<>();
        public Map<Integer, String> Selects = new HashMap<>();
        public long Seq;
    }
    public static class Fav { public String Uid; public int Qid, Tid, Category; }
    public static class Wrong { public String Uid; public int Qid, Tid, Category, Rights; }
    public static class Discuss {
        public int Id, TQId, ReplyId, ReplyCount;
        public String Uid, Contents, AddTime;
        public Set<String> Likes = new HashSet<>();
    }
    public static class Note {
        public int Id, PointId;
        public String Uid, Notes, Date;
        public Set<String> Likes = new HashSet<>();
    }
    public static class Clock { public String Uid, Date; public int PointId; }
    public static class Address {
        public int ID;
        transient String Uid;   // whose it is; not in the replies
        public String SH_PERSON, MOBPHONE, SH_ADDR, IS_DEFAULT;
    }
    public static class Order {
        public int Id, Integral;
        public String OrderId, OrderType, Uid, State = "未付款", Remarks, Product, Name, Pic, Category;
        public double Price, Total, ExpressFee, Discount;
        public boolean Exchange;
    }
    public static class Payment {
        public String OrderId, PayType, PrepayId, NonceStr, TradeNo, Amount;
        public boolean Paid;
    }

    public List<Category> Categories = new ArrayList<>();
    public List<User> Users = new ArrayList<>();
    public List<WxProfile> WeChat = new ArrayList<>();
    public List<Discuss> Discuss = new ArrayList<>();
    public List<Note> Notes = new ArrayList<>();
    public List<Map<String, Object>> Messages = new ArrayList<>();
    public Map<String, String> Update = new LinkedHashMap<>();
    public List<Phone> Phones = new ArrayList<>();
    public List<Rule> Rules = new ArrayList<>();
    public Map<String, String> Pay = new HashMap<>();

    public transient List<Record> records = new ArrayList<>();
    public transient List<Fav> favs = new ArrayList<>();
    public transient List<Wrong> wrongs = new ArrayList<>();
    public transient List<Map<String, Object>> repairs = new ArrayList<>();
    public transient List<Clock> clocks = new ArrayList<>();
    public transient Set<String> pointPraises = new HashSet<>();
    public transient Set<String> shared = new HashSet<>();
    public transient Map<String, Integer> lastPoint = new HashMap<>();
    public transient Map<String, Integer> watched = new HashMap<>();
    public transient List<Address> addresses = new ArrayList<>();
    public transient List<Order> orders = new ArrayList<>();
    public transient Map<String, Payment> payments = new HashMap<>();
    /** Last SMS code per "phone|type". */
    public transient Map<String, String> smsCodes = new HashMap<>();
    public transient Map<String, String> wxCodes = new HashMap<>(), wxTokens = new HashMap<>();
    public transient Map<String, byte[]> files = new HashMap<>();
    transient int nextId = 100000;
    transient long seq;

    transient Map<Integer, Question> questions = new HashMap<>();
    transient Map<Integer, Paper> papers = new HashMap<>();
    transient Map<Integer, Module> modules = new HashMap<>();
    transient Map<Integer, Point> points = new HashMap<>();

    static State load(String path) throws Exception {
        State s;
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, State.class);
        }
        for (Category c : s.Categories) {
            for (Module m : c.Modules) {
                m.category = c;
                s.modules.put(m.Id, m);
                for (Group g : m.Types) for (Paper p : g.List) s.linkPaper(p, m, g, null);
            }
            for (PointsType t : c.PointsTypes) {
                t.category = c;
                for (Point p : t.Points) { p.type = t; s.points.put(p.Id, p); }
            }
            if (c.Course != null) for (Chapter ch : c.Course.Chapters) {
                ch.course = c.Course;
                for (int i = 0; i < ch.Videos.size(); i++) { ch.Videos.get(i).chapter = ch; ch.Videos.get(i).index = i; }
            }
        }
        for (Discuss d : s.Discuss) { d.Id = s.id(); d.AddTime = Json.now(); }
        for (Discuss d : s.Discuss) if (d.ReplyId > 0) s.discuss(d.ReplyId).ReplyCount++;
        for (Note n : s.Notes) { n.Id = s.id(); n.Date = Json.now(); }
        return s;
    }

    void linkPaper(Paper p, Module m, Group g, Paper folder) {
        p.module = m;
        p.group = g;
        p.folder = folder;
        papers.put(p.Id, p);
        for (Question q : p.Questions) { q.paper = p; questions.put(q.Id, q); }
        for (Paper t : p.Tests) linkPaper(t, m, null, p);
    }

    int id() { return ++nextId; }

    // ---- look-ups ----
    public User user(String uid) {
        for (User u : Users) if (u.Uid.equals(uid)) return u;
        return null;
    }
    User userByPhone(String phone) {
        for (User u : Users) if (u.Phone.equals(phone)) return u;
        return null;
    }
    User userByToken(String token) {
        for (User u : Users) if (u.Tokens.contains(token)) return u;
        return null;
    }
    Category category(int id) {
        for (Category c : Categories) if (c.Id == id) return c;
        return null;
    }
    Discuss discuss(int id) {
        for (Discuss d : Discuss) if (d.Id == id) return d;
        return null;
    }
    Record record(int rid) {
        for (Record r : records) if (r.Rid == rid) return r;
        return null;
    }
    Order order(String orderId) {
        for (Order o : orders) if (o.OrderId.equals(orderId)) return o;
        return null;
    }
    Address defaultAddress(String uid) {
        for (Address a : addresses) if (a.Uid.equals(uid) && "是".equals(a.IS_DEFAULT)) return a;
        return null;
    }
    int rule(String key) {
        for (Rule r : Rules) if (r.Key.equals(key)) return r.Coin;
        return 0;
    }
    boolean owns(User u, String what) { return u != null && u.Owned.contains(what); }
    /** A paper is open when it, what lists it and its module are open, or when the user owns it. */
    boolean paperOpen(User u, Paper p) {
        return owns(u, "paper:" + p.Id) || p.Open && p.module.Open && (p.folder != null ? paperOpen(u, p.folder) : p.group.Open);
    }
    boolean pointOpen(User u, Point p) {
        return p.type.Free || p.Free || owns(u, "points:" + p.type.Id) || (u != null && shared.contains(u.Uid + "|" + p.Id));
    }
    boolean courseOpen(User u, Course c) { return owns(u, "course:" + c.Id); }
    boolean chapterOpen(User u, Chapter ch) { return courseOpen(u, ch.course) || owns(u, "chapter:" + ch.Id); }
    Video video(int id) {
        for (Category c : Categories) if (c.Course != null)
            for (Chapter ch : c.Course.Chapters) for (Video v : ch.Videos) if (v.Id == id) return v;
        return null;
    }
    Book book(int id) {
        for (Category c : Categories) for (Book b : c.Books) if (b.Id == id) return b;
        return null;
    }
}
