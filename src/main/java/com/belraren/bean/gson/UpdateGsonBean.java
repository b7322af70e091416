/*
 * Holds a response envelope of a Code string, an int Total and a single DataBean of Android and
 * iOS strings. Those strings cover current and minimum versions, an Android version name, download
 * and details strings, and an activity picture and URL. Message and Ext are typed Object, so
 * whatever is stored there comes back only as Object and a caller must check its runtime type
 * before use. No method compares the version strings, and the class does not implement
 * Serializable.
 */
package com.belraren.bean.gson;

public class UpdateGsonBean {

    public String Code;
    public DataBean Data;
    public int Total;
    /**
     * Because Message is an Object, getMessage returns whatever object was stored or null, and
     * casting it to String throws ClassCastException when it is some other type.
     */
    public Object Message;
    public Object Ext;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public Object getExt() {
        return Ext;
    }

    public void setExt(Object Ext) {
        this.Ext = Ext;
    }

    /**
     * One object of platform strings, all null until set; each accessor reads or writes a single
     * field.
     */
    public static class DataBean {

        /**
         * Versions are kept as strings, so String.compareTo orders them character by character:
         * "10" sorts before "9", because the character '1' comes before '9'. A numeric comparison
         * needs the caller to split and parse them.
         */
        public String AndroidVersion;
        public String IosVersion;
        /**
         * The minimum versions are strings separate from the current ones; nothing here checks
         * that a minimum is not above the current version.
         */
        public String AndroidMinimumVersion;
        public String IosMinimumVersion;
        public String AndroidVersionName;
        public String AndroidDownload;
        public String IosDownload;
        public String ActivityPic;
        public String AndroidDetails;
        public String IosDetails;
        public String ActivityUrl;

        public String getAndroidVersion() {
            return AndroidVersion;
        }

        public void setAndroidVersion(String AndroidVersion) {
            this.AndroidVersion = AndroidVersion;
        }

        public String getIosVersion() {
            return IosVersion;
        }

        public void setIosVersion(String IosVersion) {
            this.IosVersion = IosVersion;
        }

        public String getAndroidMinimumVersion() {
            return AndroidMinimumVersion;
        }

        public void setAndroidMinimumVersion(String AndroidMinimumVersion) {
            this.AndroidMinimumVersion = AndroidMinimumVersion;
        }

        public String getIosMinimumVersion() {
            return IosMinimumVersion;
        }

        public void setIosMinimumVersion(String IosMinimumVersion) {
            this.IosMinimumVersion = IosMinimumVersion;
        }

        public String getAndroidVersionName() {
            return AndroidVersionName;
        }

        public void setAndroidVersionName(String AndroidVersionName) {
            this.AndroidVersionName = AndroidVersionName;
        }

        public String getAndroidDownload() {
            return AndroidDownload;
        }

        public void setAndroidDownload(String AndroidDownload) {
            this.AndroidDownload = AndroidDownload;
        }

        public String getIosDownload() {
            return IosDownload;
        }

        public void setIosDownload(String IosDownload) {
            this.IosDownload = IosDownload;
        }

        public String getActivityPic() {
            return ActivityPic;
        }

        public void setActivityPic(String ActivityPic) {
            this.ActivityPic = ActivityPic;
        }

        public String getAndroidDetails() {
            return AndroidDetails;
        }

        public void setAndroidDetails(String AndroidDetails) {
            this.AndroidDetails = AndroidDetails;
        }

        public String getIosDetails() {
            return IosDetails;
        }

        public void setIosDetails(String IosDetails) {
            this.IosDetails = IosDetails;
        }

        public String getActivityUrl() {
            return ActivityUrl;
        }

        public void setActivityUrl(String ActivityUrl) {
            this.ActivityUrl = ActivityUrl;
        }
    }
}
