package business;

import business.db.DerbyDAO;
import business.db.DerbyTransaction;
import business.db.LinkDerbyDAO;

import java.sql.SQLException;
import java.util.Vector;

import vo.LinkVO;
import vo.ValueObject;

/**
 * Links a record to others, each link with its reverse, and deletes them.
 */
public class LinkUpdate extends DBUpdate {

	private Vector linkList;

	public LinkUpdate(LinkVO criteria) {
		super(null, new LinkDerbyDAO(criteria), 0);
	}

	/**
	 * linkList holds records of the criteria's type_to, each of which the criteria's source is
	 * linked to.
	 */
	public LinkUpdate(LinkVO criteria, Vector linkList) {
		this(criteria);
		this.linkList = linkList;
	}

	/**
	 * The number of links made, all in one transaction.
	 */
	public int register() throws SQLException {
		LinkVO criteria = (LinkVO) dao.getCriteria();
		DerbyTransaction transaction = new DerbyTransaction(criteria);
		try {
			for (int i = 0; i < linkList.size(); i++) {
				LinkVO link = new LinkVO(criteria.getDataSource());
				link.setResource_id_from(criteria.getResource_id_from());
				link.setType_from(criteria.getType_from());
				link.setResource_id_to(new DerbyDAO((ValueObject) linkList.get(i), criteria.getType_to()).getId());
				link.setType_to(criteria.getType_to());
				LinkDerbyDAO linkDAO = new LinkDerbyDAO(link);
				linkDAO.setTransaction(transaction);
				linkDAO.insert();
				linkDAO.insertReverseLink();
			}
			transaction.commitTransaction();
			return linkList.size();
		} catch (SQLException e) {
			transaction.rollbackTransaction();
			throw e;
		}
	}

}
