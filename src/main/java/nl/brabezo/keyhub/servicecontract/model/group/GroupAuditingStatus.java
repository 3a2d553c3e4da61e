package nl.brabezo.keyhub.servicecontract.model.group;

/**
 * Heeft een audit plaatsgevonden voor groep
 *
 *
 */
public enum GroupAuditingStatus
{
	/** Er is een audit afgerond in de gewenste interval */
	AUDITED,
	/** Er is nog nooit een audit afgerond */
	UNAUDITED,
	/** Er is wel een audit gedaan, maar de laatste audit is te oud */
	OVERDUE
}
