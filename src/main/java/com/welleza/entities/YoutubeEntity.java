/*
 * Mutable holder of five public strings describing one video listing item.
 */
package com.welleza.entities;

public class YoutubeEntity 
{
	
	public String title;
	public String Fulltitle;
	public String DetailApihref;
	public String thumbnail;	
	public String author;
}
