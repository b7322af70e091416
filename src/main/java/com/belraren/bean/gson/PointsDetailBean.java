/*
 * Holds one response envelope whose Data is a single detail record: the outer class carries Code,
 * Ext, Message and Total beside it, and the nested DataBean carries the record's text, counts,
 * flags, price, share fields and a list of strings. Every field is public and each has a plain
 * getter and setter that read or write it with no checks, so writing a field directly and calling
 * its setter reach the same state. Fields left unset keep Java defaults: null for String and List,
 * 0 for int, 0.0 for double and false for boolean.
 */
package com.belraren.bean.gson;

import java.util.List;

public class PointsDetailBean {

	public String Code;
	/**
	 * Null until set; getData returns this same reference, so callers should check it before
	 * reading any nested field.
	 */
	public DataBean Data;
	public String Ext;
	public String Message;
	public int Total;

	public String getCode() {
		return Code;
	}

	public DataBean getData() {
		return Data;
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

	public void setCode(String Code) {
		this.Code = Code;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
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

	/**
	 * Static nested record held by the outer Data field, so it can be created without an outer
	 * instance.
	 */
	public static class DataBean {

		public String Author;
		public String PriceTitle;
		public String PriceTip;
		public String Name;
		public int Id;
		/**
		 * Praise is an int count and IsPraise a separate boolean; the two setPraise overloads each
		 * write a different one of these.
		 */
		public int Praise;
		public boolean IsPraise;
		public int NotesNumber;
		public int TypeId;
		public int ClockNumber;
		public boolean Clock;
		public boolean Open;
		/**
		 * Stored as a double, so an amount such as 0.1 is held only approximately; format it
		 * before showing it.
		 */
		public double Price;
		public String ShareTitle;
		public String ShareDescription;
		public String ShareLink;
		public String ShareThumbnail;
		public String Content;
		/**
		 * The list reference is stored and returned as is, so a change made through
		 * getClockHeadPortrait is seen by every holder of this bean.
		 */
		public List<String> ClockHeadPortrait;

		public String getAuthor() {
			return Author;
		}

		public String getPriceTitle() {
			return PriceTitle;
		}

		public String getPriceTip() {
			return PriceTip;
		}

		public String getName() {
			return Name;
		}

		public int getId() {
			return Id;
		}

		public int getPraise() {
			return Praise;
		}

		/**
		 * Reads IsPraise, not Praise; getPraise is the int counterpart.
		 */
		public boolean isPraise() {
			return IsPraise;
		}

		public int getNotesNumber() {
			return NotesNumber;
		}

		public int getTypeId() {
			return TypeId;
		}

		public int getClockNumber() {
			return ClockNumber;
		}

		public boolean isClock() {
			return Clock;
		}

		public boolean isOpen() {
			return Open;
		}

		public double getPrice() {
			return Price;
		}

		public String getShareTitle() {
			return ShareTitle;
		}

		public String getShareDescription() {
			return ShareDescription;
		}

		public String getShareLink() {
			return ShareLink;
		}

		public String getShareThumbnail() {
			return ShareThumbnail;
		}

		public String getContent() {
			return Content;
		}

		public List<String> getClockHeadPortrait() {
			return ClockHeadPortrait;
		}

		public void setAuthor(String Author) {
			this.Author = Author;
		}

		public void setPriceTitle(String PriceTitle) {
			this.PriceTitle = PriceTitle;
		}

		public void setPriceTip(String PriceTip) {
			this.PriceTip = PriceTip;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public void setId(int Id) {
			this.Id = Id;
		}

		/**
		 * This overload takes an int and writes Praise; the boolean overload below writes
		 * IsPraise, so the argument's static type picks the field, e.g. setPraise(1) changes the
		 * count while setPraise(true) changes the flag.
		 */
		public void setPraise(int Praise) {
			this.Praise = Praise;
		}

		/**
		 * Writes IsPraise even though it shares the name setPraise; it is the setter paired with
		 * isPraise.
		 */
		public void setPraise(boolean Praise) {
			this.IsPraise = Praise;
		}

		public void setNotesNumber(int NotesNumber) {
			this.NotesNumber = NotesNumber;
		}

		public void setTypeId(int TypeId) {
			this.TypeId = TypeId;
		}

		public void setClockNumber(int ClockNumber) {
			this.ClockNumber = ClockNumber;
		}

		public void setClock(boolean Clock) {
			this.Clock = Clock;
		}

		public void setOpen(boolean Open) {
			this.Open = Open;
		}

		public void setPrice(double Price) {
			this.Price = Price;
		}

		public void setShareTitle(String ShareTitle) {
			this.ShareTitle = ShareTitle;
		}

		public void setShareDescription(String ShareDescription) {
			this.ShareDescription = ShareDescription;
		}

		public void setShareLink(String ShareLink) {
			this.ShareLink = ShareLink;
		}

		public void setShareThumbnail(String ShareThumbnail) {
			this.ShareThumbnail = ShareThumbnail;
		}

		public void setContent(String Content) {
			this.Content = Content;
		}

		/**
		 * Stores the caller's list itself, so later changes to that list show through
		 * getClockHeadPortrait; passing null makes the getter return null.
		 */
		public void setClockHeadPortrait(List<String> ClockHeadPortrait) {
			this.ClockHeadPortrait = ClockHeadPortrait;
		}
	}
}
