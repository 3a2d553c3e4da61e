/*
 * Three states of a required audit, with no logic attached.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

public enum AuditRequiredStatus
{
	NONE, PENDING, OVERDUE
}
