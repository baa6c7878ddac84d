/*
 * Registers a batch of PubMed records one at a time: execRegister points the shared criteria field
 * at each element, gives it the proxy taken from the constructor's elements object, and calls
 * register. register fetches the record's XML and saves it under a data directory. Then, inside
 * one serializable transaction, it inserts the first element that trim returns, gets its journal
 * id, stores and indexes the main data and registers the document file. It commits only when none
 * of these steps fails, and execRegister hands back the elements whose registration returned
 * false.
 */
package business.flatfile;

import business.db.DerbyTransaction;
import business.db.PubmedDerbyDAO;
import business.db.PubmedDerbyFullTextSearchDAO;
import business.db.PubmedRegisterDerbyDAO;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import vo.ProxyVO;
import vo.PubmedElementsVO;

public class PubmedAdvancedRegister extends PubmedXML {

	private Vector registerElements;
	
	private ProxyVO proxy;

	public PubmedAdvancedRegister(String home, PubmedElementsVO elementsVO,
			Vector registerElements) {
		super(home, elementsVO);
		this.proxy = elementsVO.getProxy();	
		this.registerElements = registerElements;
		initialize();
	}

	public Vector execRegister() throws SQLException {

		Vector failure = new Vector();
		for (int i=0 ;i < this.registerElements.size() ; i++){

			PubmedElementsVO ele = (PubmedElementsVO) registerElements.get(i);
			// register reads the criteria field rather than a parameter, so this assignment has to
			// come before each call.
			this.criteria = ele;
			
			//プロキシ情報のセット
			this.criteria.setProxy(this.proxy);
			
			// An SQLException from register leaves the loop at once, so later elements are neither
			// tried nor reported as failures.
			if (!register()) {
				failure.addElement(ele);
			}
		
		}
		return failure;
	}

	/**
	 *　PubmedXMLの登録
	 */
	public boolean register() throws SQLException {

		DerbyTransaction transaction = null;
		try {

			// PUBMEDより対象PUBMED_XMLを取得
			// Returns before any directory, file or transaction work is done.
			if (!getPubmedXMLFromPUBMED()) return false;

			// ディレクトリを掘る
			subDataDirectory();

			// xmlファイルを取得し対象ディレクトリへ保存
			getPubmedXML();

			// トランザクション
			transaction = new DerbyTransaction(criteria);

			transaction.setIsolationLevel_Serealizable();
			transaction.beginTransaction();

			// savePUBMEDCheck
			PubmedRegisterDerbyDAO dao = new PubmedRegisterDerbyDAO(criteria,
					uploadList);
			dao.setTransaction(transaction);
			Vector control = dao.select(0, 30000);
			// 校正ずみデータ整理
			if (control != null) {

				Vector answer = trim(control, uploadList);

				if (answer.size() != 0) {

					//登録対象データへのデータソースのセット
					PubmedElementsVO pbmd = (PubmedElementsVO) answer.get(0);
					// Only the first element of answer is inserted, after the data source is
					// copied onto it from criteria.
					pbmd.setDataSource(criteria.getDataSource());
					// PUBMED_ELEMENTSテーブル登録
					PubmedDerbyDAO pdao = new PubmedDerbyDAO(pbmd);
					pdao.setTransaction(transaction);
					boolean register = pdao.insert();
					if (!register) {
						transaction.rollbackTransaction();
						delete();
						return false;
					}
					
	    			// 全文検索DAOからJOURNAL_IDを取得してセット
	    			PubmedDerbyFullTextSearchDAO full = new PubmedDerbyFullTextSearchDAO(criteria);
	    			full.setTransaction(transaction);
	    			PubmedElementsVO pe = (PubmedElementsVO)full.choose();
	                // The id goes onto both objects: pbmd is passed to storeFile and createIndex,
	                // while criteria goes to PubmedDocumentFile and decides register's return
	                // value.
	                criteria.setJournal_id(pe.getJournal_id());
	                pbmd.setJournal_id(pe.getJournal_id());
	    			
	    			// 主要データの保存
	    			this.storeFile(pe.getJournal_id(), pbmd);

	    			// 主要データのインデクス化
	    			if (!this.createIndex(pbmd)) {
	    				transaction.rollbackTransaction();
	    				delete();
	    				return false;
	    			}
	    			
						PubmedDocumentFile document = new PubmedDocumentFile(
								this.home, this.criteria);
						document.setTransaction(transaction);
						boolean storeDocument = document.register();
						if (!storeDocument) {
							transaction.rollbackTransaction();
							delete();
							// Only this failure also calls deleteFile; the insert and index
							// failures stop at delete.
							deleteFile();
							return false;
						}					

				}

			}
			// コミット
			transaction.commitTransaction();
			// ファイル削除
			deleteFile();
		} catch (IOException ie) {
			ie.printStackTrace();
			// transaction is still null when the IOException comes from fetching or saving the
			// XML, before it was created.
			if (transaction != null) transaction.rollbackTransaction();
			return false;
		} catch (SQLException e) {
			if (transaction != null) transaction.rollbackTransaction();
			// The error is rethrown after the rollback, so it leaves execRegister as well.
			throw e;
		}
		// False when nothing was registered: PubMed had no record for the PMID, or it was registered
		// already, so the document was not stored.
		return criteria.getJournal_id() != 0;
	}	
}
