/*
 * Plain Gson-filled data for a slide, with no behaviour of its own.
 */
package com.ralreno.bean;

/**
 * One banner slide: its image, its title and the page opened on click.
 */
public class SlideNews {

	public String title;
	public String icon;
	public String url;

}
