/*
 * Holds one response envelope: Code, Ext and Message strings, an int Total, and a Data list of
 * DataBean records. Each record is a flat set of string, int and boolean fields plus two nested
 * lists, Discuss and IllBeans. Every field is public and each accessor only reads or writes its
 * own field, so nothing here validates, copies or derives a value. Nothing keeps Total equal to
 * the size of Data. A field's exact capitalized name is what reflective access finds, so renaming
 * a field changes that even when the accessor names stay the same.
 */
package com.belraren.bean.gson;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance pass through Java object serialization, which also needs every
 * object reachable from it, including each DataBean in Data, to be serializable.
 */
public class TestDetailGsonBean implements Serializable{

    public String Code;
    public String Ext;
    public String Message;
    /**
     * Total is a primitive int, so it reads 0 both when it was never set and when it was set to 0.
     */
    public int Total;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this bean; it is null until set.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the caller's list reference as given; null is accepted and later reads return null.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record of Data; it and IllBean implement Serializable themselves, which Java
     * serialization of the outer bean requires for them.
     */
    public static class DataBean implements Serializable {

        public String AuditInfo;
        public String Qt_Name;
        public String TM_QName;
        public String T_ID;
        public String T_Parsing;
        /**
         * The int fields such as T_sore, T_QID, WrongRate and CheatIndex default to 0, so a zero
         * cannot tell an unset value from a real zero.
         */
        public int T_sore;
        public String T_Anser;
        public String MediaType;
        public String Tab_A;
        public String Tab_B;
        public String Tab_C;
        public String Tab_D;
        public String Tab_E;
        public int T_QID;
        public String T_QName;
        public int WrongRate;
        public int CheatIndex;
        public String UserSelect;
        public String MediaUrl;
        public int TS_QID;
        public boolean Right;
        public String Qt_Ship;
        public String Qt_Create;
        public String Qt_EdTime;
        public int Qt_Px;
        /**
         * Discuss and IllBeans start as null and change only by direct assignment or their
         * setters; no code here fills or empties them.
         */
        public List<DiscussBean> Discuss;
        public List<IllBean> IllBeans;
        public String T_Editer;
        public String T_Author;
        public int Id;
        /**
         * iScollect is a primitive boolean, so an unset value reads false.
         */
        public boolean iScollect;

        /**
         * Reads the flag under the field's own name; the matching writer is setiScollect.
         */
        public boolean iScollect() {
            return iScollect;
        }

        public void setiScollect(boolean iScollect) {
            this.iScollect = iScollect;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter id differs from the field Id only in case, and Java names are
         * case-sensitive, so the unqualified assignment writes the field.
         */
        public void setId(int id) {
            Id = id;
        }

        public String getT_Editer() {
            return T_Editer;
        }

        public void setT_Editer(String t_Editer) {
            T_Editer = t_Editer;
        }

        public String getT_Author() {
            return T_Author;
        }

        public void setT_Author(String t_Author) {
            T_Author = t_Author;
        }

        public String getT_Anser() {
            return T_Anser;
        }

        public void setT_Anser(String t_Anser) {
            T_Anser = t_Anser;
        }

        public String getAuditInfo() {
            return AuditInfo;
        }

        public void setAuditInfo(String AuditInfo) {
            this.AuditInfo = AuditInfo;
        }

        public String getQt_Name() {
            return Qt_Name;
        }

        public void setQt_Name(String Qt_Name) {
            this.Qt_Name = Qt_Name;
        }

        public String getTM_QName() {
            return TM_QName;
        }

        public void setTM_QName(String TM_QName) {
            this.TM_QName = TM_QName;
        }

        public String getT_ID() {
            return T_ID;
        }

        public void setT_ID(String T_ID) {
            this.T_ID = T_ID;
        }

        public String getT_Parsing() {
            return T_Parsing;
        }

        public void setT_Parsing(String T_Parsing) {
            this.T_Parsing = T_Parsing;
        }

        public int getT_sore() {
            return T_sore;
        }

        public void setT_sore(int T_sore) {
            this.T_sore = T_sore;
        }

        public String getMediaType() {
            return MediaType;
        }

        public void setMediaType(String MediaType) {
            this.MediaType = MediaType;
        }

        public String getTab_A() {
            return Tab_A;
        }

        public void setTab_A(String Tab_A) {
            this.Tab_A = Tab_A;
        }

        public String getTab_B() {
            return Tab_B;
        }

        public void setTab_B(String Tab_B) {
            this.Tab_B = Tab_B;
        }

        public String getTab_C() {
            return Tab_C;
        }

        public void setTab_C(String Tab_C) {
            this.Tab_C = Tab_C;
        }

        public String getTab_D() {
            return Tab_D;
        }

        public void setTab_D(String Tab_D) {
            this.Tab_D = Tab_D;
        }

        public String getTab_E() {
            return Tab_E;
        }

        public void setTab_E(String Tab_E) {
            this.Tab_E = Tab_E;
        }

        public int getT_QID() {
            return T_QID;
        }

        public void setT_QID(int T_QID) {
            this.T_QID = T_QID;
        }

        public String getT_QName() {
            return T_QName;
        }

        public void setT_QName(String T_QName) {
            this.T_QName = T_QName;
        }

        public int getWrongRate() {
            return WrongRate;
        }

        public void setWrongRate(int WrongRate) {
            this.WrongRate = WrongRate;
        }

        public int getCheatIndex() {
            return CheatIndex;
        }

        public void setCheatIndex(int CheatIndex) {
            this.CheatIndex = CheatIndex;
        }

        public String getUserSelect() {
            return UserSelect;
        }

        public void setUserSelect(String UserSelect) {
            this.UserSelect = UserSelect;
        }

        public String getMediaUrl() {
            return MediaUrl;
        }

        public void setMediaUrl(String MediaUrl) {
            this.MediaUrl = MediaUrl;
        }

        public int getTS_QID() {
            return TS_QID;
        }

        public void setTS_QID(int TS_QID) {
            this.TS_QID = TS_QID;
        }

        /**
         * Right is read through the is-prefixed reader and reads false when never set.
         */
        public boolean isRight() {
            return Right;
        }

        public void setRight(boolean Right) {
            this.Right = Right;
        }

        public String getQt_Ship() {
            return Qt_Ship;
        }

        public void setQt_Ship(String Qt_Ship) {
            this.Qt_Ship = Qt_Ship;
        }

        public String getQt_Create() {
            return Qt_Create;
        }

        public void setQt_Create(String Qt_Create) {
            this.Qt_Create = Qt_Create;
        }

        public String getQt_EdTime() {
            return Qt_EdTime;
        }

        public void setQt_EdTime(String Qt_EdTime) {
            this.Qt_EdTime = Qt_EdTime;
        }

        public int getQt_Px() {
            return Qt_Px;
        }

        public void setQt_Px(int Qt_Px) {
            this.Qt_Px = Qt_Px;
        }

        public List<DiscussBean> getDiscuss() {
            return Discuss;
        }

        public void setDiscuss(List<DiscussBean> Discuss) {
            this.Discuss = Discuss;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<IllBean> getIllBeans() {
            return IllBeans;
        }

        public void setIllBeans(List<IllBean> IllBeans) {
            this.IllBeans = IllBeans;
        }

        /**
         * Declares no members of its own, so its fields and methods are exactly those inherited
         * from DiscussListGsonBean.DataBean; it gives the Discuss list an element type nested in
         * this class.
         */
        public static class DiscussBean extends DiscussListGsonBean.DataBean{

        }

        /**
         * Pairs two strings, IllType and IllAnswer, for each element of IllBeans; both start null
         * and no code here relates one to the other.
         */
        public static class IllBean implements Serializable {

            public String IllType;
            public String IllAnswer;

            public String getIllType() {
                return IllType;
            }

            public void setIllType(String IllType) {
                this.IllType = IllType;
            }

            public String getIllAnswer() {
                return IllAnswer;
            }

            public void setIllAnswer(String IllAnswer) {
                this.IllAnswer = IllAnswer;
            }

        }
    }
}
