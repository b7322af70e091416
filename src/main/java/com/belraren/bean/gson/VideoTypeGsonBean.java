/*
 * Holds a course reply in three levels: DataBean for the course, VideoTypeBean for each chapter
 * and VideoListBean for each video. Ownership is flagged at two levels, Open on the course and
 * Open on each chapter. VideoListBean also carries fields the app fills to turn the nested lists
 * into one flat play list where chapter headers and videos sit side by side, told apart by Level.
 */
package com.belraren.bean.gson;

import java.io.Serializable;
import java.util.List;

/**
 * GET /Video/GetVideoType: a course with its chapters and videos.
 */
public class VideoTypeGsonBean {

    public String Code;
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Open: the whole course is owned. Demo: free videos per unpaid chapter.
     */
    public static class DataBean {

        public String Id;
        public String Name;
        public String Pic;
        /**
         * Price, OriginalPrice and PackagePriceTitle are text and are kept as sent; nothing here
         * compares or sums them.
         */
        public String Price;
        public String OriginalPrice;
        public String PackagePriceTitle;
        public String Introduce;
        public String Tag;
        /**
         * The course Open flag and each chapter Open flag start false, so an instance not filled
         * by a reply shows nothing as owned.
         */
        public boolean Open;
        public int Demo;
        public List<VideoTypeBean> VideoType;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPic() {
            return Pic;
        }

        public String getPrice() {
            return Price;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public String getPackagePriceTitle() {
            return PackagePriceTitle;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public String getTag() {
            return Tag;
        }

        public boolean isOpen() {
            return Open;
        }

        public int getDemo() {
            return Demo;
        }

        public List<VideoTypeBean> getVideoType() {
            return VideoType;
        }

        /**
         * A chapter; Open: the chapter is owned.
         */
        public static class VideoTypeBean {

            public int Id;
            public String Name;
            public String Price;
            public boolean Open;
            /**
             * Expand on a chapter has a setter but no getter, so code that needs the value reads
             * the public field.
             */
            public boolean Expand;
            /**
             * VideoList starts null on a new instance, so a loop over it needs a null check.
             */
            public List<VideoListBean> VideoList;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getPrice() {
                return Price;
            }

            public boolean isOpen() {
                return Open;
            }

            public void setExpand(boolean Expand) {
                this.Expand = Expand;
            }

            public List<VideoListBean> getVideoList() {
                return VideoList;
            }

            /**
             * A video (Level 2) or, in the play list, a chapter header (Level 1). The fields after Price are
             * set by the app.
             */
            public static class VideoListBean implements Serializable {

                /**
                 * Unlike the outer beans this one is Serializable, which works because every field
                 * is a primitive or a String; adding a field of another type breaks writing it.
                 */
                public int Id;
                public String Title;
                /**
                 * VideoTime has only a getter while WatchingTime also has a setter, so
                 * WatchingTime is the reply value that can be updated through the bean API.
                 */
                public int VideoTime;
                public int WatchingTime;
                public String Price;
                public String AliVid;
                /**
                 * DownState is an int starting at 0; the bean defines no constants for it, so the
                 * meaning of each value lives with the code that sets it.
                 */
                public int DownState;
                public String FuName;
                /**
                 * A new item has Level 0, which is neither a header nor a video, until setLevel is
                 * called.
                 */
                public int Level;
                /**
                 * ParentIndex and SelfIndex start at 0 and have no checks, so an unset index
                 * cannot be told apart from one set to 0.
                 */
                public int ParentIndex;
                public int SelfIndex;
                /**
                 * CanSee, Expand, Flag and Pay all start false on a new item and are stored as
                 * given, so any of them left unset reads as false.
                 */
                public boolean CanSee;
                public boolean Expand;
                public boolean Flag;
                /**
                 * Pay sits on each video, separate from the chapter and course Open flags, so
                 * per-video state and ownership are tracked in different places.
                 */
                public boolean Pay;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public int getVideoTime() {
                    return VideoTime;
                }

                public int getWatchingTime() {
                    return WatchingTime;
                }

                public void setWatchingTime(int WatchingTime) {
                    this.WatchingTime = WatchingTime;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public String getAliVid() {
                    return AliVid;
                }

                public void setAliVid(String AliVid) {
                    this.AliVid = AliVid;
                }

                public int getDownState() {
                    return DownState;
                }

                public void setDownState(int DownState) {
                    this.DownState = DownState;
                }

                public String getFuName() {
                    return FuName;
                }

                public void setFuName(String FuName) {
                    this.FuName = FuName;
                }

                public int getLevel() {
                    return Level;
                }

                public void setLevel(int Level) {
                    this.Level = Level;
                }

                public int getParentIndex() {
                    return ParentIndex;
                }

                public void setParentIndex(int ParentIndex) {
                    this.ParentIndex = ParentIndex;
                }

                public int getSelfIndex() {
                    return SelfIndex;
                }

                public void setSelfIndex(int SelfIndex) {
                    this.SelfIndex = SelfIndex;
                }

                public boolean isCanSee() {
                    return CanSee;
                }

                public void setCanSee(boolean CanSee) {
                    this.CanSee = CanSee;
                }

                public boolean isExpand() {
                    return Expand;
                }

                public void setExpand(boolean Expand) {
                    this.Expand = Expand;
                }

                public boolean isFlag() {
                    return Flag;
                }

                public void setFlag(boolean Flag) {
                    this.Flag = Flag;
                }

                public boolean isPay() {
                    return Pay;
                }

                public void setPay(boolean Pay) {
                    this.Pay = Pay;
                }
            }
        }
    }
}
