package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AuthorResponseBody {

	/**
	 * JSON key "follows" fills this list. It starts empty, but an explicit null replaces it.
	 */
	@Expose
	@SerializedName("follows")
	private List<Author> authors = new ArrayList<Author>();

	/**
	 * count, numPages and page are boxed and read as null when missing. Unboxing them then throws.
	 */
	@Expose
	@SerializedName("count")
	private Long count;
	
	@Expose
	@SerializedName("num_pages")
	private Long numPages;
	
	@Expose
	@SerializedName("page")
	private Long page;


	/**
	 * 
	 * @return
	 *     The authors
	 */
	public List<Author> getAuthors() {
		return authors;
	}

	/**
	 * 
	 * @param authors
	 *     The authors
	 */
	public void setAuthors(List<Author> authors) {
		this.authors = authors;
	}
	
	/**
	 * 
	 * @return
	 *     The count
	 */
	public Long getCount() {
		return count;
	}

	/**
	 * 
	 * @param count
	 *     The count
	 */
	public void setCount(Long count) {
		this.count = count;
	}
	
	/**
	 * 
	 * @return
	 *     The page
	 */
	public Long getPage() {
		return page;
	}

	/**
	 * 
	 * @param page
	 *     The page
	 */
	public void setPage(Long page) {
		this.page = page;
	}

	/**
	 * 
	 * @return
	 *     The numPages
	 */
	public Long getNumPages() {
		return numPages;
	}

	/**
	 * 
	 * @param numPages
	 *     The numPages
	 */
	public void setNumPages(Long numPages) {
		this.numPages = numPages;
	}


}
