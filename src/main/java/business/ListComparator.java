package business;

import business.db.DerbyDAO;

import java.util.Comparator;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Orders value objects by one of their properties, named case aside; users by logon id. A row
 * without the property, or with none set, comes first.
 */
public class ListComparator implements Comparator {

	private String property;

	public ListComparator() {
		this("logonID");
	}

	public ListComparator(String property) {
		this.property = property;
	}

	public int compare(Object a, Object b) {
		try {
			String name = DerbyDAO.property(a, property);
			Comparable x = name == null ? null : (Comparable) PropertyUtils.getSimpleProperty(a, name);
			Comparable y = name == null ? null : (Comparable) PropertyUtils.getSimpleProperty(b, name);
			return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
