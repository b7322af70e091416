/*
 * Holds a response envelope of Code and Message strings, an int Total and a Data list of DataBean
 * records. Each record has int and string fields, a boolean isFlag and an SList of SListBean
 * entries holding Id, Name and Count. This envelope has no Ext field, unlike the other envelopes
 * in this package. Accessors only read or write their fields, and all three classes implement
 * Serializable.
 */
package com.belraren.bean.gson;

import java.io.Serializable;
import java.util.List;

public class VdTypeGsonBean implements Serializable{

    public String Code;
    public String Message;
    public int Total;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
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

        public int FTP_ID;
        public int TP_ID;
        public String TP_TYPE;
        /**
         * TP_IsComplete and Tp_IsWan are strings, not booleans, so callers compare their text
         * themselves.
         */
        public String TP_IsComplete;
        public int TP_PX;
        /**
         * Tp_Name is declared int, so it holds a number and reads 0 when never set, while the Name
         * fields elsewhere in this package are strings.
         */
        public int Tp_Name;
        public String Tp_IsWan;
        /**
         * isFlag is a primitive boolean that starts false. It is read and written through isFlag
         * and setFlag, the JavaBeans pattern for a boolean property named flag, so a property
         * lookup sees flag rather than isFlag.
         */
        public boolean isFlag;
        public String Profiles;
        public List<SListBean> SList;

        public int getFTP_ID() {
            return FTP_ID;
        }

        public void setFTP_ID(int FTP_ID) {
            this.FTP_ID = FTP_ID;
        }

        public int getTP_ID() {
            return TP_ID;
        }

        public void setTP_ID(int TP_ID) {
            this.TP_ID = TP_ID;
        }

        public String getTP_TYPE() {
            return TP_TYPE;
        }

        public void setTP_TYPE(String TP_TYPE) {
            this.TP_TYPE = TP_TYPE;
        }

        public String getTP_IsComplete() {
            return TP_IsComplete;
        }

        public void setTP_IsComplete(String TP_IsComplete) {
            this.TP_IsComplete = TP_IsComplete;
        }

        public int getTP_PX() {
            return TP_PX;
        }

        public void setTP_PX(int TP_PX) {
            this.TP_PX = TP_PX;
        }

        public int getTp_Name() {
            return Tp_Name;
        }

        public void setTp_Name(int Tp_Name) {
            this.Tp_Name = Tp_Name;
        }

        public String getTp_IsWan() {
            return Tp_IsWan;
        }

        public void setTp_IsWan(String Tp_IsWan) {
            this.Tp_IsWan = Tp_IsWan;
        }

        public boolean isFlag() {
            return isFlag;
        }

        /**
         * The parameter flag and the field isFlag have different names, so the assignment needs no
         * this qualifier.
         */
        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public String getProfiles() {
            return Profiles;
        }

        public void setProfiles(String Profiles) {
            this.Profiles = Profiles;
        }

        public List<SListBean> getSList() {
            return SList;
        }

        public void setSList(List<SListBean> SList) {
            this.SList = SList;
        }

        public static class SListBean implements Serializable {

            public int Id;
            public String Name;
            /**
             * Count is an int that reads 0 when never set; nothing here sums Count across SList or
             * ties it to Total.
             */
            public int Count;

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

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }
        }
    }
}
