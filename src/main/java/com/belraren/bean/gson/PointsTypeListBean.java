/*
 * Holds a response envelope whose Data is a list of type records, each with colours, pictures, an
 * id, a name, a Total count, an Open flag and a list of PointsBean entries carrying content, share
 * fields, a clock flag, id and name. The shape matches PointsTypeGsonBean's PointsTypesBean
 * without Complete and IsBuy, but the classes are separate, so values must be copied across rather
 * than assigned. Accessors read and write fields directly with no checks.
 */
package com.belraren.bean.gson;

import java.util.List;

public class PointsTypeListBean {

	public String Code;
	public String Ext;
	public String Message;
	public int Total;
	/**
	 * Null until set; getData returns this list itself, so removing an item through it changes
	 * this bean.
	 */
	public List<DataBean> Data;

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

	public List<DataBean> getData() {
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

	public void setData(List<DataBean> Data) {
		this.Data = Data;
	}

	public static class DataBean {


		public String HeadColor;
		public int Id;
		public String FontColor;
		public String Pic;
		public String BigPic;


		public String Name;

		/**
		 * Per-record Total, separate from the envelope's Total above.
		 */
		public int Total;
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


		/**
		 * Reads Open, which is declared further down; Java lets members be used before their
		 * textual declaration, so moving that declaration changes nothing.
		 */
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


		public void setOpen(boolean Open) {
			this.Open = Open;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public void setPoints(List<PointsBean> Points) {
			this.Points = Points;
		}

		public int getTotal() {
			return Total;
		}

		/**
		 * The parameter is lower-case total, so the capitalised field can be assigned without
		 * this.
		 */
		public void setTotal(int total) {
			Total = total;
		}

		/**
		 * Defaults to false, so a record whose flag was never set reads false through isOpen, the
		 * same as an explicit false.
		 */
		public boolean Open;


		/**
		 * Static leaf type, referenced as PointsTypeListBean.DataBean.PointsBean.
		 */
		public static class PointsBean {

			public String Content;
			public String ShareLink;
			public String ShareTitle;
			public String ShareDescription;
			public String ShareThumbnail;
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
