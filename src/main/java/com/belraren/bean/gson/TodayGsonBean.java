/*
 * Holds a response envelope of Code, Ext and Message strings and an int Total around a single
 * DataBean object rather than a list. That object has string, numeric and boolean fields plus an
 * ExamTimes list of ExamTimesBean entries. Each accessor only reads or writes its own field. None
 * of these three classes implements Serializable, so Java object serialization of an instance
 * throws NotSerializableException.
 */
package com.belraren.bean.gson;

import java.util.List;

public class TodayGsonBean {

    public String Code;
    /**
     * Data holds one object; it is null until set, and getData returns that same object.
     */
    public DataBean Data;
    public String Ext;
    public String Message;
    public int Total;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public static class DataBean {

        public String Uid;
        public String Nickname;
        public String Photo;
        /**
         * LearnTime and AnserSum are ints that read 0 when never set.
         */
        public int LearnTime;
        /**
         * Rate is a double here, while the list beans of TestsGsonBean and TypesGsonBean hold
         * their Rate as a String.
         */
        public double Rate;
        public int AnserSum;
        public String UserName;
        public String Type;
        /**
         * ExamVideo and WeChatBind are primitive booleans read through isExamVideo and
         * isWeChatBind; unset values read false.
         */
        public boolean ExamVideo;
        public boolean WeChatBind;
        public String Phone;
        public String ExamVideoTitle;
        /**
         * ExamTimes is null until set; its elements are ExamTimesBean records.
         */
        public List<ExamTimesBean> ExamTimes;

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public int getLearnTime() {
            return LearnTime;
        }

        public void setLearnTime(int LearnTime) {
            this.LearnTime = LearnTime;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public int getAnserSum() {
            return AnserSum;
        }

        public void setAnserSum(int AnserSum) {
            this.AnserSum = AnserSum;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public boolean isExamVideo() {
            return ExamVideo;
        }

        public void setExamVideo(boolean ExamVideo) {
            this.ExamVideo = ExamVideo;
        }

        public boolean isWeChatBind() {
            return WeChatBind;
        }

        public void setWeChatBind(boolean WeChatBind) {
            this.WeChatBind = WeChatBind;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getExamVideoTitle() {
            return ExamVideoTitle;
        }

        public void setExamVideoTitle(String ExamVideoTitle) {
            this.ExamVideoTitle = ExamVideoTitle;
        }

        public List<ExamTimesBean> getExamTimes() {
            return ExamTimes;
        }

        /**
         * Stores the caller's list reference as given, without a copy.
         */
        public void setExamTimes(List<ExamTimesBean> ExamTimes) {
            this.ExamTimes = ExamTimes;
        }

        /**
         * Each element holds a Title, an Expiration string and an int IntervalDays; no code here
         * compares Expiration with IntervalDays or computes either from the other.
         */
        public static class ExamTimesBean {

            public String Title;
            public String Expiration;
            public int IntervalDays;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getExpiration() {
                return Expiration;
            }

            public void setExpiration(String Expiration) {
                this.Expiration = Expiration;
            }

            public int getIntervalDays() {
                return IntervalDays;
            }

            public void setIntervalDays(int IntervalDays) {
                this.IntervalDays = IntervalDays;
            }
        }
    }
}
