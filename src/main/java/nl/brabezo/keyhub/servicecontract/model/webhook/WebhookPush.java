/*
 * Carries one pushed event as a flat bean with no logic of its own. It holds a few identifying
 * strings, a sequence number and an Instant, an AuditRecordType, a set of WebhookNameUuid
 * references, a SecurityLevel and three free-text parameters. Every property has a matching getter
 * and setter. Nothing here validates a value or ties one property to another, so any combination,
 * including all nulls, can be built. Unset object properties stay null, while the primitive seq
 * stays 0, so an unset seq cannot be told apart from an explicit 0.
 */
package nl.brabezo.keyhub.servicecontract.model.webhook;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditRecordType;
import nl.brabezo.keyhub.servicecontract.model.auth.SecurityLevel;

/**
 * Marks the class as a JAXB root element, so an instance can be marshalled as a document of its
 * own rather than only nested inside another element.
 */
@XmlRootElement
public class WebhookPush extends NonLinkable {

    /**
     * Fixed serialization version; changing it makes Java serialization reject instances written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;

    private String product;

    private String origin;

    private String machineHostname;

    /**
     * Primitive long, so it is never null and reads as 0 when no value was set or unmarshalled.
     */
    private long seq;

    /**
     * An Instant is a point on the UTC timeline with no zone attached, so any local-time rendering
     * happens outside this class.
     */
    private Instant timestamp;

    /**
     * Held as an AuditRecordType rather than a free string, so only values of that type can be
     * stored here.
     */
    private AuditRecordType type;

    /**
     * Each WebhookNameUuid field from here on is an independent, optional reference: none requires
     * another to be set, and any of them may be null.
     */
    private WebhookNameUuid byParty;

    private WebhookNameUuid account;

    private WebhookNameUuid group;

    /**
     * A second group reference kept beside group; the two are stored and exposed separately, with
     * no order or link between them enforced here.
     */
    private WebhookNameUuid group2;

    private WebhookNameUuid groupClassification;

    private WebhookNameUuid directory;

    private WebhookNameUuid client;

    private WebhookNameUuid system;

    private WebhookNameUuid groupOnSystem;

    private WebhookNameUuid serviceAccount;

    private WebhookNameUuid certificate;

    private WebhookNameUuid vaultRecord;

    private WebhookNameUuid webhook;

    private WebhookNameUuid modificationRequest;

    private WebhookNameUuid organizationalUnit;

    private WebhookNameUuid accessProfile;

    private WebhookNameUuid identitySource;

    /**
     * Null when no security level was set; no default is applied.
     */
    private SecurityLevel securityLevel;

    /**
     * The three parameter fields are plain strings whose format is not checked here and whose
     * meaning is not fixed by this class.
     */
    private String parameter1;

    private String parameter2;

    private String parameter3;

    /**
     * Each getter returns the stored reference directly and each setter stores its argument as
     * given, with no copy, null check or validation.
     */
    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMachineHostname() {
        return machineHostname;
    }

    public void setMachineHostname(String machineHostname) {
        this.machineHostname = machineHostname;
    }

    /**
     * Returns 0 when seq was never set, because the field is primitive.
     */
    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public Instant getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts null. Instant is immutable, so keeping the caller's reference shares no mutable
     * state.
     */
    public void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }

    public AuditRecordType getType() {
        return type;
    }

    public void setType(AuditRecordType type) {
        this.type = type;
    }

    public WebhookNameUuid getByParty() {
        return byParty;
    }

    public void setByParty(WebhookNameUuid byParty) {
        this.byParty = byParty;
    }

    public WebhookNameUuid getAccount() {
        return account;
    }

    public void setAccount(WebhookNameUuid account) {
        this.account = account;
    }

    public WebhookNameUuid getGroup() {
        return group;
    }

    public void setGroup(WebhookNameUuid group) {
        this.group = group;
    }

    public WebhookNameUuid getGroup2() {
        return group2;
    }

    public void setGroup2(WebhookNameUuid group2) {
        this.group2 = group2;
    }

    public WebhookNameUuid getGroupClassification() {
        return groupClassification;
    }

    public void setGroupClassification(WebhookNameUuid groupClassification) {
        this.groupClassification = groupClassification;
    }

    public WebhookNameUuid getDirectory() {
        return directory;
    }

    public void setDirectory(WebhookNameUuid directory) {
        this.directory = directory;
    }

    public WebhookNameUuid getClient() {
        return client;
    }

    public void setClient(WebhookNameUuid client) {
        this.client = client;
    }

    public WebhookNameUuid getSystem() {
        return system;
    }

    public void setSystem(WebhookNameUuid system) {
        this.system = system;
    }

    public WebhookNameUuid getGroupOnSystem() {
        return groupOnSystem;
    }

    public void setGroupOnSystem(WebhookNameUuid groupOnSystem) {
        this.groupOnSystem = groupOnSystem;
    }

    public WebhookNameUuid getServiceAccount() {
        return serviceAccount;
    }

    public void setServiceAccount(WebhookNameUuid serviceAccount) {
        this.serviceAccount = serviceAccount;
    }

    public WebhookNameUuid getCertificate() {
        return certificate;
    }

    public void setCertificate(WebhookNameUuid certificate) {
        this.certificate = certificate;
    }

    public WebhookNameUuid getVaultRecord() {
        return vaultRecord;
    }

    public void setVaultRecord(WebhookNameUuid vaultRecord) {
        this.vaultRecord = vaultRecord;
    }

    public WebhookNameUuid getWebhook() {
        return webhook;
    }

    public void setWebhook(WebhookNameUuid webhook) {
        this.webhook = webhook;
    }

    public WebhookNameUuid getModificationRequest() {
        return modificationRequest;
    }

    public void setModificationRequest(WebhookNameUuid modificationRequest) {
        this.modificationRequest = modificationRequest;
    }

    public WebhookNameUuid getOrganizationalUnit() {
        return organizationalUnit;
    }

    public void setOrganizationalUnit(WebhookNameUuid organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }

    public WebhookNameUuid getAccessProfile() {
        return accessProfile;
    }

    public void setAccessProfile(WebhookNameUuid accessProfile) {
        this.accessProfile = accessProfile;
    }

    public WebhookNameUuid getIdentitySource() {
        return identitySource;
    }

    public void setIdentitySource(WebhookNameUuid identitySource) {
        this.identitySource = identitySource;
    }

    public SecurityLevel getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(SecurityLevel securityLevel) {
        this.securityLevel = securityLevel;
    }

    public String getParameter1() {
        return parameter1;
    }

    public void setParameter1(String parameter1) {
        this.parameter1 = parameter1;
    }

    public String getParameter2() {
        return parameter2;
    }

    public void setParameter2(String parameter2) {
        this.parameter2 = parameter2;
    }

    public String getParameter3() {
        return parameter3;
    }

    /**
     * Like every setter here, it overwrites the previous value silently; no change tracking or
     * notification takes place.
     */
    public void setParameter3(String parameter3) {
        this.parameter3 = parameter3;
    }
}
