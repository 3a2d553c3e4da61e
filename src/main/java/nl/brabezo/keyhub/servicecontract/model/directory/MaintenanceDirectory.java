/*
 * Concrete AccountDirectory subtype that adds no fields or methods of its own and carries only the
 * inherited directory settings.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class MaintenanceDirectory extends AccountDirectory
{
	private static final long serialVersionUID = 1L;
}
