/*
 * Value object for one directed link between two records. Each end is named by a resource type and
 * that record's key. LinkViewHelper reads the "to" end to load the target and then writes the
 * display text into contents.
 */
package vo;

import javax.sql.DataSource;

/**
 * A link from one record to another; contents is the linked record as the link list shows it.
 */
public class LinkVO extends ValueObject {

	private int link_id;
	private int resource_id_from;
	private int type_from;
	/**
	 * The key of the target record. LinkViewHelper sets this value on a fresh record of type_to to
	 * look it up.
	 */
	private int resource_id_to;
	/**
	 * Used directly as an index into Resource.VO, Resource.KEY and the helper's display slots, so
	 * it must be a valid resource type.
	 */
	private int type_to;
	/**
	 * Filled by LinkViewHelper.tidyUp with the target's values, joined by " / ".
	 */
	private String contents;

	public LinkVO() {
	}

	public LinkVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getLink_id() { return link_id; }
	public void setLink_id(int link_id) { this.link_id = link_id; }

	public int getResource_id_from() { return resource_id_from; }
	public void setResource_id_from(int resource_id_from) { this.resource_id_from = resource_id_from; }

	public int getType_from() { return type_from; }
	public void setType_from(int type_from) { this.type_from = type_from; }

	public int getResource_id_to() { return resource_id_to; }
	public void setResource_id_to(int resource_id_to) { this.resource_id_to = resource_id_to; }

	public int getType_to() { return type_to; }
	public void setType_to(int type_to) { this.type_to = type_to; }

	public String getContents() { return contents; }
	public void setContents(String contents) { this.contents = contents; }
}
