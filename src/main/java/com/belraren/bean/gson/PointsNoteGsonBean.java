/*
 * Holds a response envelope whose Data is a list of note entries, each with a name, head portrait,
 * praise count and flag, delete flag, note text, date string and id. Outer and nested fields have
 * plain getters and setters with no checks; unset fields keep Java defaults (null, 0, false).
 */
package com.belraren.bean.gson;

import java.util.List;

public class PointsNoteGsonBean {

	public String Code;
	public String Ext;
	public String Message;
	public int Total;
	/**
	 * The list reference is stored and handed out unchanged; it is null until set, so callers
	 * iterating it need a null check.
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

		public String Name;
		public String HeadPortrait;
		public boolean IsPraise;
		public int Praise;
		public boolean IsDelete;
		public String Notes;
		public String Date;
		public int Id;

		public String getName() {
			return Name;
		}

		public String getHeadPortrait() {
			return HeadPortrait;
		}

		/**
		 * Boolean getter for IsPraise, paired with setIsPraise, whereas IsDelete pairs isDelete
		 * with setDelete.
		 */
		public boolean isIsPraise() {
			return IsPraise;
		}

		public int getPraise() {
			return Praise;
		}

		public boolean isDelete() {
			return IsDelete;
		}

		public String getNotes() {
			return Notes;
		}

		public String getDate() {
			return Date;
		}

		public int getId() {
			return Id;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public void setHeadPortrait(String HeadPortrait) {
			this.HeadPortrait = HeadPortrait;
		}

		public void setIsPraise(boolean IsPraise) {
			this.IsPraise = IsPraise;
		}

		public void setPraise(int Praise) {
			this.Praise = Praise;
		}

		/**
		 * Writes IsDelete, the field that isDelete reads.
		 */
		public void setDelete(boolean Delete) {
			IsDelete = Delete;
		}

		public void setNotes(String Notes) {
			this.Notes = Notes;
		}

		public void setDate(String Date) {
			this.Date = Date;
		}

		public void setId(int Id) {
			this.Id = Id;
		}
	}
}
