package nl.brabezo.keyhub.servicecontract.model.group;

/**
 * Is een criterium van een groepsclassificatie classificatie voor een groep voldaan.
 *
 */
public enum GroupClassificationConformance
{
	/** Het criterium is voldaan */
	MATCHES_ALL_CRITERIA,
	/** Het criterium is niet voldaan, maar kan gemakkelijk gefixt worden */
	UNMATCHED_FIXABLE_CRITERIA,
	/** Het criterium is niet voldaan */
	UNMATCHED_CRITERIA
}
