package business;

import business.db.DerbyDAO;

import vo.DocumentFileVO;

/**
 * The documents that match the criteria, such as a user's or a resource's.
 */
public class DocumentFileListSearch extends DBSearch {

	public DocumentFileListSearch(int pageFormat, DocumentFileVO criteria) {
		super(pageFormat, new DerbyDAO(criteria, "DOCUMENTS", "document_id"));
	}

}
