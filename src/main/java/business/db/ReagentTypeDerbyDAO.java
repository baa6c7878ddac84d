/*
 * Applies the common DerbyDAO operations to table REAGENT_TYPE, keyed by TYPE_ID.
 */
package business.db;

import vo.ValueObject;

/**
 * The reagent types.
 */
public class ReagentTypeDerbyDAO extends DerbyDAO {

	public ReagentTypeDerbyDAO(ValueObject criteria) {
		super(criteria, "REAGENT_TYPE", "type_id");
	}

}
