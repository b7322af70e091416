/*
 * Holds a response envelope of Code, Ext and Message strings, an int Total and a Data list of
 * DataBean records with numeric, text and boolean fields. Fields are public and each accessor just
 * reads or writes one field, with no checks or copies, so Total and the size of Data are not kept
 * in step. TypesGsonBean.DataBean.ListBean has the same field names, but its Price is a double
 * where this DataBean's Price is an int.
 */
package com.belraren.bean.gson;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and DataBean implement Serializable, so an instance with its Data records can go
 * through Java serialization as long as the list object stored in Data is serializable too.
 */
public class TestsGsonBean implements Serializable{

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

    /**
     * Stores the given list as is, null included; getData returns that same object, not a copy.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        public int Id;
        public String Name;
        /**
         * Rate and Progress are strings, not numbers, so any arithmetic on them needs the caller
         * to parse them first.
         */
        public String Rate;
        public String Progress;
        public String ExamTime;
        public int TotalScore;
        public int QualifiedScore;
        public boolean IsNew;
        /**
         * Price is an int here, so it cannot hold a fractional value.
         */
        public int Price;
        public boolean Open;
        public String Type;
        public int Share;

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

        /**
         * The reader keeps the field name IsNew after the is prefix; the writer is setIsNew, and
         * an unset value reads false.
         */
        public boolean isIsNew() {
            return IsNew;
        }

        public void setIsNew(boolean IsNew) {
            this.IsNew = IsNew;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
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
    }
}
