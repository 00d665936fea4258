package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills these fields from the JSON keys named in SerializedName.
 */
public class Chapter {

	@Expose
	@SerializedName("colophon")
	private String colophon;

	@Expose
	@SerializedName("id")
	private Long id;

	/**
	 * pages and sections start empty, so a new Chapter returns empty lists. An explicit JSON null
	 * replaces either with null.
	 */
	@Expose
	@SerializedName("pages")
	private List<Page> pages = new ArrayList<Page>();

	@Expose
	@SerializedName("sections")
	private List<Section> sections = new ArrayList<Section>();

	/**
	 * Boxed, so it is null when "seq" is absent.
	 */
	@Expose
	@SerializedName("seq")
	private Long seq;

	/**
	 * Missing title, colophon or id leave the field null.
	 */
	@Expose
	@SerializedName("title")
	private String title;


	/**
	 * 
	 * @return
	 *     The colophon
	 */
	public String getColophon() {
		return colophon;
	}

	/**
	 * 
	 * @param colophon
	 *     The colophon
	 */
	public void setColophon(String colophon) {
		this.colophon = colophon;
	}

	/**
	 * 
	 * @return
	 *     The id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *     The id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 
	 * @return
	 *     The pages
	 */
	public List<Page> getPages() {
		return pages;
	}

	/**
	 * 
	 * @param pages
	 *     The pages
	 */
	public void setPages(List<Page> pages) {
		this.pages = pages;
	}

	/**
	 * 
	 * @return
	 *     The sections
	 */
	public List<Section> getSections() {
		return sections;
	}

	/**
	 * 
	 * @param sections
	 *     The sections
	 */
	public void setSections(List<Section> sections) {
		this.sections = sections;
	}

	/**
	 * 
	 * @return
	 *     The seq
	 */
	public Long getSeq() {
		return seq;
	}

	/**
	 * 
	 * @param seq
	 *     The seq
	 */
	public void setSeq(Long seq) {
		this.seq = seq;
	}

	/**
	 * 
	 * @return
	 *     The title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 
	 * @param title
	 *     The title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

}
