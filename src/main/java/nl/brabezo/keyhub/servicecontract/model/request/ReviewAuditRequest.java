/*
 * Request asking for an audit review. It adds no fields, so all its content comes from
 * ModificationRequest. Only the write scope and the JAXB root mapping set it apart.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ReviewAuditRequest.class)
public class ReviewAuditRequest extends ModificationRequest {
	private static final long serialVersionUID = 1L;
}
