package business.db;

import business.Resource;

import java.sql.SQLException;
import java.util.Vector;

import vo.ValueObject;

/**
 * The PubMed records.
 */
public class PubmedDerbyDAO extends DerbyDAO {

	private Vector elements;

	public PubmedDerbyDAO(ValueObject criteria) {
		super(criteria, Resource.PUBMED);
	}

	public PubmedDerbyDAO(ValueObject criteria, Vector elements) {
		this(criteria);
		this.elements = elements;
	}

	/**
	 * Inserts the elements after the first, which is inserted on its own, under the journal ids
	 * they were given.
	 */
	public boolean insert_all() throws SQLException {
		for (int i = 1; i < elements.size(); i++) {
			if (!insert((ValueObject) elements.get(i))) return false;
		}
		return true;
	}

	/**
	 * The article is searched through its files and the index, not here.
	 */
	protected boolean filtered(String column) {
		return !column.equals("ARTICLE");
	}

}
