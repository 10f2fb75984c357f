/*
 * Gson target for the article list reply: NetArticleListResult wraps a status and one ArticleList
 * page, which carries the news rows and the banner slides together.
 */
package com.ralreno.bean;

import java.util.List;

/**
 * One page of the news server's article list, with the banner slides.
 */
public class ArticleList {

	public List<News> list;
	public List<SlideNews> slides;

	/**
	 * The server's answer: a status and the page as its body.
	 */
	public static class NetArticleListResult {

		String status;
		ArticleList body;

		/**
		 * pageNo goes into the query unchecked, and NetRequestHelper prefixes the root url.
		 */
		public static String getInterfaceName(int pageNo) {
			return "api/articles?page=" + pageNo;
		}

		public boolean requestSuccess() {
			// Any other status, including a missing one (null), counts as failure.
			return "success".equals(status);
		}

		public ArticleList getBody() {
			return body;
		}

	}

}
