/*
 * Gson-filled row of the article list, with getCTimeDelay turning create_time into an age label
 * for the row.
 */
package com.ralreno.bean;

/**
 * One row of the news list, as the server's article list gives it.
 */
public class News {

	public long id;
	public String title;
	public String cate_name;
	/** Cover image url. */
	public String cover;
	/** Creation time in seconds since the epoch. */
	public long create_time;
	public User users;

	/**
	 * The author.
	 */
	public static class User {
		public String nickname;
	}

	/**
	 * How long ago the article was created: minutes under an hour, hours under a day, else days.
	 */
	public String getCTimeDelay() {
		// Integer division truncates, so 59 min 30 s gives 59. A create_time in the future gives a
		// negative count, which falls into the minutes branch.
		long minutes = (System.currentTimeMillis() / 1000 - create_time) / 60;
		if (minutes < 60) {
			return minutes + "分钟前";
		}
		if (minutes < 60 * 24) {
			// Whole units only: for example, 1439 minutes gives 23 hours.
			return minutes / 60 + "小时前";
		}
		return minutes / (60 * 24) + "天前";
	}

}
