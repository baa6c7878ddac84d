package business;

import business.db.DerbyDAO;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Vector;

import vo.ValueObject;

/**
 * A search result shown page by page. Pages are numbered from 1; page is the one shown now, 0
 * before the first. The rows come from a DAO's criteria, or from a result found elsewhere (flat
 * files, full text) that is kept here.
 */
public abstract class DBSearch {

	protected int pageFormat;

	protected DerbyDAO dao;

	protected Vector result;

	protected ValueObject criteria;

	protected DBSearch(int pageFormat, DerbyDAO dao) {
		this.pageFormat = pageFormat;
		this.dao = dao;
		this.criteria = dao.getCriteria();
	}

	protected DBSearch(int pageFormat, Vector result, ValueObject criteria) {
		this.pageFormat = pageFormat;
		this.result = result;
		this.criteria = criteria;
	}

	public Vector getNextElements(int page) throws SQLException {
		return getPage(page + 1);
	}

	public Vector getPreviousElements(int page) throws SQLException {
		return getPage(Math.max(page - 1, 1));
	}

	/**
	 * Orders the whole result by the sort key that vo carries and returns page page.
	 */
	public Vector sort(int page, ValueObject vo) throws SQLException {
		criteria.setSort(vo.getSort());
		if (dao == null) Collections.sort(getResult(), new ListComparator(vo.getSort()));
		return getPage(Math.max(page, 1));
	}

	public Vector getLatest10Result() throws SQLException {
		return dao.selectLatest10();
	}

	public int getSize() throws SQLException {
		return dao == null ? getResult().size() : dao.count();
	}

	/**
	 * The result kept here, when the rows do not come from a DAO.
	 */
	protected Vector getResult() throws SQLException {
		return result;
	}

	private Vector getPage(int page) throws SQLException {
		int start = (page - 1) * pageFormat;
		if (dao != null) return dao.select(start, pageFormat);
		int end = pageFormat == 0 ? getResult().size() : Math.min(start + pageFormat, getResult().size());
		return new Vector(getResult().subList(Math.min(start, end), end));
	}

}
