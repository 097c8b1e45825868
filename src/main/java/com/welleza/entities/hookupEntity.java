/*
 * Mutable five-string holder for one listing item; thumbnail defaults to a fixed remote image
 * address.
 */
package com.welleza.entities;

public class hookupEntity {
	
	public String title;
	public String Fulltitle;
	public String DetailApihref;
	public String thumbnail="https://encrypted-tbn2.gstatic.com/images?q=tbn:ANd9GcROUE9AV5OnRBucm-wqNK2Pm6NNjMqXcGJQIz1TmdQIsMTYtoLgDA";	
	public String author;

}
