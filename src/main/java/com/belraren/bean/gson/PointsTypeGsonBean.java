/*
 * Holds a response envelope whose single Data record nests two levels of lists. Data carries
 * prices with titles, today's entry fields, an ad URL and picture, an id and a list of
 * PointsTypesBean; each of those carries colours, pictures, Complete and Total counts, buy and
 * open flags, a name and a list of PointsBean entries with content, share fields, a clock flag, id
 * and name. Reading a leaf walks getData, getPointsTypes, then getPoints, and any step yields null
 * if never set. Accessors read or write fields directly with no checks or copies.
 */
package com.belraren.bean.gson;

import java.util.List;

public class PointsTypeGsonBean {


    public String Code;
    public String Ext;
    public String Message;
    /**
     * Top-level Total, separate from the Total field of each PointsTypesBean; setting one does not
     * change the other.
     */
    public int Total;
    /**
     * Null until set; every nested read starts here, so check it first.
     */
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public String getExt() {
        return Ext;
    }

    public String getMessage() {
        return Message;
    }

    public int getTotal() {
        return Total;
    }

    public DataBean getData() {
        return Data;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested record held by the outer Data field; the accessors for AdUrl, AdPic and Id
     * come before the others, but declaration order has no effect on behaviour.
     */
    public static class DataBean {


        public String PriceTitle;
        /**
         * PackagePrice and Price are doubles, each paired with a title string; doubles keep an
         * amount such as 0.1 only approximately.
         */
        public double PackagePrice;
        public String PackagePriceTitle;
        public double Price;
        /**
         * Today, TodayTitle and TodayType are strings and TodayId an int; nothing here ties
         * TodayId to an Id in PointsTypes, so any such match is for the caller to make.
         */
        public String Today;
        public int TodayId;
        public String TodayTitle;
        public String TodayType;
        /**
         * Holds PointsTypesBean entries in the order they were added; getPointsTypes returns this
         * same list object.
         */
        public List<PointsTypesBean> PointsTypes;

        public String AdUrl;
        public String AdPic;
        public int Id;

        public String getAdUrl() {
            return AdUrl;
        }

        /**
         * These setters take lower-case parameter names and assign without this., which works
         * because the field names start with a capital letter and so are not shadowed.
         */
        public void setAdUrl(String adUrl) {
            AdUrl = adUrl;
        }

        public String getAdPic() {
            return AdPic;
        }

        public void setAdPic(String adPic) {
            AdPic = adPic;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getPriceTitle() {
            return PriceTitle;
        }

        public double getPackagePrice() {
            return PackagePrice;
        }

        public String getPackagePriceTitle() {
            return PackagePriceTitle;
        }

        public double getPrice() {
            return Price;
        }

        public String getToday() {
            return Today;
        }

        public int getTodayId() {
            return TodayId;
        }

        public String getTodayTitle() {
            return TodayTitle;
        }

        public String getTodayType() {
            return TodayType;
        }

        public List<PointsTypesBean> getPointsTypes() {
            return PointsTypes;
        }

        public void setPriceTitle(String PriceTitle) {
            this.PriceTitle = PriceTitle;
        }

        public void setPackagePrice(double PackagePrice) {
            this.PackagePrice = PackagePrice;
        }

        public void setPackagePriceTitle(String PackagePriceTitle) {
            this.PackagePriceTitle = PackagePriceTitle;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public void setToday(String Today) {
            this.Today = Today;
        }

        public void setTodayId(int TodayId) {
            this.TodayId = TodayId;
        }

        public void setTodayTitle(String TodayTitle) {
            this.TodayTitle = TodayTitle;
        }

        public void setTodayType(String TodayType) {
            this.TodayType = TodayType;
        }

        public void setPointsTypes(List<PointsTypesBean> PointsTypes) {
            this.PointsTypes = PointsTypes;
        }

        /**
         * Static, so it is referenced as PointsTypeGsonBean.DataBean.PointsTypesBean and built
         * without any outer instance.
         */
        public static class PointsTypesBean {

            public String HeadColor;
            public int Id;
            public String FontColor;
            public String Pic;
            public String BigPic;
            /**
             * Complete and Total are independent ints and no code here keeps Complete within
             * Total; a caller dividing one by the other, e.g. 3 / 10, must guard against Total
             * being 0, which is its value when unset.
             */
            public int Complete;
            public int Total;
            /**
             * IsBuy is read by isBuy and written by setBuy; Open is read by isOpen and written by
             * setOpen.
             */
            public boolean IsBuy;
            public boolean Open;

            public String Name;
            /**
             * Inner list of PointsBean entries, returned as the same reference by getPoints and
             * null until set.
             */
            public List<PointsBean> Points;

            public String getHeadColor() {
                return HeadColor;
            }

            public int getId() {
                return Id;
            }

            public String getFontColor() {
                return FontColor;
            }

            public String getPic() {
                return Pic;
            }

            public String getBigPic() {
                return BigPic;
            }

            public int getComplete() {
                return Complete;
            }

            public int getTotal() {
                return Total;
            }

            public boolean isBuy() {
                return IsBuy;
            }

            public boolean isOpen() {
                return Open;
            }

            public String getName() {
                return Name;
            }

            public List<PointsBean> getPoints() {
                return Points;
            }

            public void setHeadColor(String HeadColor) {
                this.HeadColor = HeadColor;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setFontColor(String FontColor) {
                this.FontColor = FontColor;
            }

            public void setPic(String Pic) {
                this.Pic = Pic;
            }

            public void setBigPic(String BigPic) {
                this.BigPic = BigPic;
            }

            public void setComplete(int Complete) {
                this.Complete = Complete;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            /**
             * Writes IsBuy; the parameter is named Buy, so the assignment needs no this.
             * qualifier.
             */
            public void setBuy(boolean Buy) {
                IsBuy = Buy;
            }

            public void setOpen(boolean Open) {
                this.Open = Open;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setPoints(List<PointsBean> Points) {
                this.Points = Points;
            }

            /**
             * Leaf entry with the same fields as PointsTypeListBean.DataBean.PointsBean, but a
             * distinct class, so objects of one cannot be assigned to the other without copying
             * field by field.
             */
            public static class PointsBean {

                public String Content;
                public String ShareLink;
                public String ShareTitle;
                public String ShareDescription;
                public String ShareThumbnail;
                /**
                 * Defaults to false when never set, so an absent flag reads the same as an
                 * explicit false.
                 */
                public boolean Clock;
                public int Id;
                public String Name;

                public String getContent() {
                    return Content;
                }

                public String getShareLink() {
                    return ShareLink;
                }

                public String getShareTitle() {
                    return ShareTitle;
                }

                public String getShareDescription() {
                    return ShareDescription;
                }

                public String getShareThumbnail() {
                    return ShareThumbnail;
                }

                public boolean isClock() {
                    return Clock;
                }

                public int getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public void setShareLink(String ShareLink) {
                    this.ShareLink = ShareLink;
                }

                public void setShareTitle(String ShareTitle) {
                    this.ShareTitle = ShareTitle;
                }

                public void setShareDescription(String ShareDescription) {
                    this.ShareDescription = ShareDescription;
                }

                public void setShareThumbnail(String ShareThumbnail) {
                    this.ShareThumbnail = ShareThumbnail;
                }

                public void setClock(boolean Clock) {
                    this.Clock = Clock;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }
        }
    }
}
