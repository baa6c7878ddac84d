package business.db;

import java.sql.SQLException;

import vo.LinkVO;
import vo.ValueObject;

/**
 * The links between records; each is stored both ways.
 */
public class LinkDerbyDAO extends DerbyDAO {

	public LinkDerbyDAO(ValueObject criteria) {
		super(criteria, "LINKS", "link_id");
	}

	/**
	 * Inserts the criteria's link from its target back to its source.
	 */
	public boolean insertReverseLink() throws SQLException {
		LinkVO link = (LinkVO) criteria;
		LinkVO reverse = new LinkVO(link.getDataSource());
		reverse.setResource_id_from(link.getResource_id_to());
		reverse.setType_from(link.getType_to());
		reverse.setResource_id_to(link.getResource_id_from());
		reverse.setType_to(link.getType_from());
		return insert(reverse);
	}

	/**
	 * Deletes the link with the criteria's link id, and its reverse.
	 */
	public boolean delete() throws SQLException {
		LinkVO link = (LinkVO) choose();
		if (link == null) return false;
		Integer from = new Integer(link.getResource_id_from()), typeFrom = new Integer(link.getType_from());
		Integer to = new Integer(link.getResource_id_to()), typeTo = new Integer(link.getType_to());
		String both = " = ? AND TYPE_FROM = ? AND RESOURCE_ID_TO = ? AND TYPE_TO = ?";
		return update("DELETE FROM " + table + " WHERE RESOURCE_ID_FROM" + both + " OR RESOURCE_ID_FROM" + both,
				from, typeFrom, to, typeTo, to, typeTo, from, typeFrom) > 0;
	}

}
