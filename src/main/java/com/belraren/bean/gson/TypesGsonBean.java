/*
 * Holds a response envelope of Code, Ext and Message strings, an int Total and a Data list of
 * DataBean groups. Each group has its own Id, Name, Price, Open, Type and Share plus a List of
 * ListBean entries. Data moves only by field assignment: every accessor reads or writes one field,
 * and no method walks the nesting. A caller therefore reaches an entry as
 * getData().get(i).getList().get(j) and must handle null or empty lists at each level itself. The
 * outer class and both nested classes implement Serializable.
 */
package com.belraren.bean.gson;

import java.io.Serializable;
import java.util.List;

public class TypesGsonBean implements Serializable{

    public String Code;
    public String Ext;
    public String Message;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        public int Id;
        public String Name;
        /**
         * Price is a double at both the group level and the entry level.
         */
        public double Price;
        public boolean Open;
        public String Type;
        public int Share;
        /**
         * In a type position such as List<ListBean>, Java reads List as the type, so the field
         * named List does not interfere with it; getList and setList read and write the field.
         */
        public List<ListBean> List;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public boolean isOpen() {
            return Open;
        }

        public void setOpen(boolean Open) {
            this.Open = Open;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public int getShare() {
            return Share;
        }

        public void setShare(int Share) {
            this.Share = Share;
        }

        public List<ListBean> getList() {
            return List;
        }

        /**
         * Stores the given list reference without copying; null is kept as null.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Has the same field names as TestsGsonBean.DataBean, but Price here is a double where
         * that class uses an int, so moving a value from here to there needs an explicit narrowing
         * cast.
         */
        public static class ListBean implements Serializable {

            public int Id;
            public String Name;
            /**
             * Rate and Progress are strings, so any numeric use needs the caller to parse them.
             */
            public String Rate;
            public String Progress;
            public String ExamTime;
            public int TotalScore;
            public int QualifiedScore;
            public boolean Open;
            public String Type;
            public int Share;
            /**
             * IsNew and Open are primitive booleans that read false when never set; their readers
             * are isIsNew and isOpen.
             */
            public boolean IsNew;
            public double Price;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getRate() {
                return Rate;
            }

            public void setRate(String Rate) {
                this.Rate = Rate;
            }

            public String getProgress() {
                return Progress;
            }

            public void setProgress(String Progress) {
                this.Progress = Progress;
            }

            public String getExamTime() {
                return ExamTime;
            }

            public void setExamTime(String ExamTime) {
                this.ExamTime = ExamTime;
            }

            public int getTotalScore() {
                return TotalScore;
            }

            public void setTotalScore(int TotalScore) {
                this.TotalScore = TotalScore;
            }

            public int getQualifiedScore() {
                return QualifiedScore;
            }

            public void setQualifiedScore(int QualifiedScore) {
                this.QualifiedScore = QualifiedScore;
            }

            public boolean isOpen() {
                return Open;
            }

            public void setOpen(boolean Open) {
                this.Open = Open;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public int getShare() {
                return Share;
            }

            public void setShare(int Share) {
                this.Share = Share;
            }

            public boolean isIsNew() {
                return IsNew;
            }

            public void setIsNew(boolean IsNew) {
                this.IsNew = IsNew;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }
        }
    }
}
