/*
 * Enumerates audit record types and ties each one to a daily flag and to two sets of model
 * classes, one passed as optional and one as required. Each constant hands these three values to
 * the private constructor, which stores both sets and also merges them once into a combined
 * context set while the enum is being initialised. Callers read the sets through the getters to
 * see which classes a record of a given type may or must refer to, and call getTypesNotForDailyUse
 * to collect the types whose flag is false. The sets are built with Set.of, so none of them can be
 * changed afterwards, and none may hold a null or the same class twice in one call.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.certificate.Certificate;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplication;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectory;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClassification;
import nl.brabezo.keyhub.servicecontract.model.identitysource.IdentitySource;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnit;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfile;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystem;
import nl.brabezo.keyhub.servicecontract.model.request.ModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.serviceaccount.ServiceAccount;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.webhook.Webhook;

/*
 * The types of audit records
 */
public enum AuditRecordType
{
	/**
	 * Each constant passes, in order, the daily flag, the optional classes and the required
	 * classes, matching the constructor's parameter order. Here nothing is optional and
	 * AccessProfile and Group are required, so getRequiredContext() and getContext() both hold
	 * exactly those two classes and getOptionalContext() is empty.
	 */
	ACCESS_PROFILE_CREATED(false, optional(), required(AccessProfile.class, Group.class)),
	/**
	 * The cancelled, failed and fired lifecycle constants pass identical arguments, so no check on
	 * flags or context can tell them apart; only the constant itself does.
	 */
	ACCESS_PROFILE_LIFECYCLE_EVENT_CANCELLED(false, optional(), required(Account.class, AccessProfile.class)),
	ACCESS_PROFILE_LIFECYCLE_EVENT_FAILED(false, optional(), required(Account.class, AccessProfile.class)),
	ACCESS_PROFILE_LIFECYCLE_EVENT_FIRED(false, optional(), required(Account.class, AccessProfile.class)),
	ACCESS_PROFILE_MODIFIED(false, optional(), required(AccessProfile.class, Group.class)),
	ACCESS_PROFILE_REMOVED(false, optional(), required(AccessProfile.class, Group.class)),
	ACCOUNT_2FA_DISABLED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_2FA_ENABLED(false, optional(), required(Account.class, AccountDirectory.class)),
	/**
	 * Three classes are required here. Neither Set.of nor the merged set keeps insertion order, so
	 * code must not infer meaning from where AccessProfile, Account or ProvisionedSystem appears
	 * when iterating.
	 */
	ACCOUNT_ACCESS_PROFILE_DEPROVISIONED(false, optional(), required(AccessProfile.class, Account.class, ProvisionedSystem.class)),
	ACCOUNT_ACCESS_PROFILE_PROVISIONED(false, optional(), required(AccessProfile.class, Account.class, ProvisionedSystem.class)),
	ACCOUNT_ACTIVATED_FOR_ACCESS_PROFILE(false, optional(), required(Account.class, AccessProfile.class)),
	ACCOUNT_ACTIVATION_CODE_USED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_ADDED_TO_ACCESS_PROFILE(false, optional(), required(Account.class, AccessProfile.class)),
	ACCOUNT_ADDED_TO_GROUP(false, optional(), required(Account.class, Group.class)),
	ACCOUNT_ADDED_TO_ORGANIZATIONAL_UNIT(false, optional(), required(Account.class, OrganizationalUnit.class)),
	ACCOUNT_CREATED(false, optional(), required(Account.class, AccountDirectory.class, OrganizationalUnit.class)),
	ACCOUNT_DEACTIVATED_FOR_ACCESS_PROFILE(false, optional(), required(Account.class, AccessProfile.class)),
	/**
	 * This is the first constant passed with daily set to true, which keeps it out of the list
	 * from getTypesNotForDailyUse. ACCOUNT_DISABLED just below passes false and is included in
	 * that list.
	 */
	ACCOUNT_DEPROVISIONED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_DISABLED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_ENABLED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_GROUP_ACTIVATED(true, optional(), required(Account.class, Group.class)),
	ACCOUNT_GROUP_ACTIVATION_REASON(false, optional(), required(Account.class, Group.class)),
	ACCOUNT_GROUP_ACTIVATION_GRANT_REVOKED(false, optional(), required(Account.class, Group.class)),
	/**
	 * The group deprovisioned and provisioned pair are both daily and share the same three
	 * required classes, so they pass through the daily filter alike.
	 */
	ACCOUNT_GROUP_DEPROVISIONED(true, optional(), required(Account.class, Group.class, ProvisionedSystem.class)),
	ACCOUNT_GROUP_PROVISIONED(true, optional(), required(Account.class, Group.class, ProvisionedSystem.class)),
	/**
	 * Login requires nothing and lists Account, AccountDirectory and ClientApplication as
	 * optional. As a result getRequiredContext() is empty while getContext() still has three
	 * members. ACCOUNT_LOGIN is daily and ACCOUNT_LOGIN_FAILED is not, so only the failed login
	 * appears in getTypesNotForDailyUse.
	 */
	ACCOUNT_LOGIN(true, optional(Account.class, AccountDirectory.class, ClientApplication.class), required()),
	ACCOUNT_LOGIN_FAILED(false, optional(Account.class, AccountDirectory.class, ClientApplication.class), required()),
	ACCOUNT_MODIFIED_FOR_ACCESS_PROFILE(false, optional(), required(Account.class, AccessProfile.class)),
	ACCOUNT_MODIFIED_FOR_GROUP(false, optional(), required(Account.class, Group.class)),
	ACCOUNT_PASSWORD_CHANGED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_PROVISIONED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_PROVISIONING_DESTROYED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_PROVISIONING_INITED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	/**
	 * Of the provisioning steps in this run, only MOVED is passed with daily false. Unlike
	 * PROVISIONED, INITED, SETUP and DESTROYED, it therefore lands in getTypesNotForDailyUse.
	 */
	ACCOUNT_PROVISIONING_MOVED(false, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_PROVISIONING_SETUP(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_REMOVED(false, optional(), required(Account.class, AccountDirectory.class, OrganizationalUnit.class)),
	ACCOUNT_REMOVED_FROM_ACCESS_PROFILE(false, optional(), required(Account.class, AccessProfile.class)),
	ACCOUNT_REMOVED_FROM_GROUP(false, optional(), required(Account.class, Group.class)),
	ACCOUNT_REMOVED_FROM_ORGANIZATIONAL_UNIT(false, optional(), required(Account.class, OrganizationalUnit.class)),
	ACCOUNT_REREGISTERED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_SSH_PUBLIC_KEY_MODIFIED(false, optional(), required(Account.class)),
	/**
	 * This constant mixes both sets: ClientApplication is required, while Account and Group are
	 * optional. The merged context holds all three classes, whereas getRequiredContext() holds
	 * only ClientApplication.
	 */
	ACCOUNT_TOKEN_SIGNED(true, optional(Account.class, Group.class), required(ClientApplication.class)),
	ACCOUNT_TOTP_OFFSET_CHANGED(false, optional(), required(Account.class)),
	ACCOUNT_VAULT_UNLOCKED(true, optional(Account.class, ClientApplication.class), required()),
	/**
	 * The request-style constants come in REQUESTED, ACCEPTED and DECLINED sets that pass the same
	 * arguments, each with daily false and ModificationRequest among the required classes. A
	 * filter on flag or context therefore treats every outcome of one request alike, so a new
	 * outcome should be added with matching arguments.
	 */
	ADD_GROUP_ADMIN_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ADD_GROUP_ADMIN_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ADD_GROUP_ADMIN_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ADD_GROUP_TO_ACCESS_PROFILE_ACCEPTED(false, optional(), required(AccessProfile.class, Group.class, ModificationRequest.class)),
	ADD_GROUP_TO_ACCESS_PROFILE_DECLINED(false, optional(), required(AccessProfile.class, Group.class, ModificationRequest.class)),
	ADD_GROUP_TO_ACCESS_PROFILE_REQUESTED(false, optional(), required(AccessProfile.class, Group.class, ModificationRequest.class)),
	/**
	 * Both helper calls receive no arguments, so all three sets are empty. Set.of() accepts zero
	 * elements, and concatenating two empty streams in the constructor also yields an empty
	 * unmodifiable set.
	 */
	AUDITOR_EXPORT_GENERATED(false, optional(), required()),
	CERTIFICATE_CREATED(false, optional(), required(Certificate.class)),
	CERTIFICATE_MODIFIED(false, optional(), required(Certificate.class)),
	CERTIFICATE_REMOVED(false, optional(), required(Certificate.class)),
	CLIENT_ADDED_TO_ACCESS_PROFILE(false, optional(), required(AccessProfile.class, ClientApplication.class)),
	CLIENT_ADDED_TO_GROUP(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_ADDED_TO_ORGANIZATIONAL_UNIT(false, optional(), required(ClientApplication.class, OrganizationalUnit.class)),
	CLIENT_CREATED(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_MODIFIED(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_MODIFIED_FOR_GROUP(false, optional(), required(Group.class, ClientApplication.class)),
	/**
	 * Group and ProvisionedSystem are optional and ClientApplication is required. A caller that
	 * checks only the required set sees one class, while getContext() reports three.
	 */
	CLIENT_PERMISSION_GRANTED(false, optional(Group.class, ProvisionedSystem.class), required(ClientApplication.class)),
	CLIENT_PERMISSION_REVOKED(false, optional(Group.class, ProvisionedSystem.class), required(ClientApplication.class)),
	CLIENT_REMOVED(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_REMOVED_FROM_ACCESS_PROFILE(false, optional(), required(AccessProfile.class, ClientApplication.class)),
	CLIENT_REMOVED_FROM_GROUP(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_REMOVED_FROM_ORGANIZATIONAL_UNIT(false, optional(), required(ClientApplication.class, OrganizationalUnit.class)),
	CLIENT_SECRET_ROTATED(false, optional(), required(Group.class, ClientApplication.class)),
	CREATE_GROUP_ACCEPTED(false, optional(), required(Account.class, ModificationRequest.class)),
	CREATE_GROUP_DECLINED(false, optional(), required(Account.class, ModificationRequest.class)),
	CREATE_GROUP_REQUESTED(false, optional(), required(Account.class, ModificationRequest.class)),
	/**
	 * AccessProfile and Group are optional here, while Account, ProvisionedSystem and
	 * ModificationRequest are required, giving a merged context of five classes.
	 */
	CREATE_GROUP_ON_SYSTEM_ACCEPTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_GROUP_ON_SYSTEM_DECLINED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_GROUP_ON_SYSTEM_REQUESTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_PROVISIONED_NAMESPACE_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_PROVISIONED_NAMESPACE_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_PROVISIONED_NAMESPACE_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_SERVICE_ACCOUNT_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_SERVICE_ACCOUNT_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_SERVICE_ACCOUNT_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	/**
	 * The three device-code constants differ. ISSUED and REJECTED list Account and
	 * ClientApplication as optional, while VERIFIED requires both. ISSUED and VERIFIED are daily
	 * and REJECTED is not, so only REJECTED is returned by getTypesNotForDailyUse.
	 */
	DEVICE_CODE_ISSUED(true, optional(Account.class, ClientApplication.class), required()),
	DEVICE_CODE_REJECTED(false, optional(Account.class, ClientApplication.class), required()),
	DEVICE_CODE_VERIFIED(true, optional(), required(Account.class, ClientApplication.class)),
	DIRECTORY_CREATED(false, optional(), required(AccountDirectory.class)),
	DIRECTORY_HELPDESK_MODIFIED(false, optional(), required(AccountDirectory.class, Group.class)),
	DIRECTORY_MODIFIED(false, optional(), required(AccountDirectory.class)),
	DIRECTORY_REMOVED(false, optional(), required(AccountDirectory.class)),
	DISABLE_2FA_ACCEPTED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	DISABLE_2FA_DECLINED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	DISABLE_2FA_REQUESTED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	ENABLE_PROFILE_ADMINISTRATION_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ENABLE_PROFILE_ADMINISTRATION_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ENABLE_PROFILE_ADMINISTRATION_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ENABLE_TECHNICAL_ADMINISTRATION_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ENABLE_TECHNICAL_ADMINISTRATION_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	ENABLE_TECHNICAL_ADMINISTRATION_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	EXTENDED_ACCESS_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	EXTENDED_ACCESS_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	EXTENDED_ACCESS_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	GRANT_ACCESS_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	GRANT_ACCESS_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	GRANT_ACCESS_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	GRANT_APPLICATION_ACCEPTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_APPLICATION_DECLINED(false, optional(AccessProfile.class, Group.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_APPLICATION_REQUESTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_CLIENT_PERMISSION_ACCEPTED(false, optional(Group.class, ProvisionedSystem.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_CLIENT_PERMISSION_DECLINED(false, optional(Group.class, ProvisionedSystem.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_CLIENT_PERMISSION_REQUESTED(false, optional(Group.class, ProvisionedSystem.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_ACCEPTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_DECLINED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_REQUESTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	/**
	 * This REQUEST variant carries exactly the same arguments as the GRANT_GROUP_ON_SYSTEM
	 * constants just above, so the two sets of outcomes cannot be told apart by context or daily
	 * flag.
	 */
	GRANT_GROUP_ON_SYSTEM_REQUEST_ACCEPTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_REQUEST_DECLINED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_REQUEST_REQUESTED(false, optional(AccessProfile.class, Group.class), required(Account.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_SERVICE_ACCOUNT_GROUP_ACCEPTED(false, optional(), required(Account.class, ProvisionedSystem.class, ModificationRequest.class, ServiceAccount.class)),
	GRANT_SERVICE_ACCOUNT_GROUP_DECLINED(false, optional(), required(Account.class, ProvisionedSystem.class, ModificationRequest.class, ServiceAccount.class)),
	GRANT_SERVICE_ACCOUNT_GROUP_REQUESTED(false, optional(), required(Account.class, ProvisionedSystem.class, ModificationRequest.class, ServiceAccount.class)),
	GROUP_ADDED_TO_ACCESS_PROFILE(false, optional(), required(Group.class, AccessProfile.class)),
	GROUP_AUDIT_CREATED(false, optional(), required(Group.class)),
	GROUP_AUDIT_REQUESTED(false, optional(), required(Group.class)),
	GROUP_AUTHORIZATION_CONNECTED(false, optional(), required(Group.class)),
	GROUP_AUTHORIZATION_DISCONNECTED(false, optional(), required(Group.class)),
	GROUP_CLASSIFICATION_ASSIGNED(false, optional(), required(Group.class, GroupClassification.class)),
	GROUP_CLASSIFICATION_CREATED(false, optional(), required(GroupClassification.class)),
	GROUP_CLASSIFICATION_MODIFIED(false, optional(), required(GroupClassification.class)),
	GROUP_CLASSIFICATION_REMOVED(false, optional(), required(GroupClassification.class)),
	GROUP_CREATED(false, optional(), required(Group.class)),
	GROUP_EXCLUSION_CREATED(false, optional(), required(Group.class)),
	GROUP_EXCLUSION_REMOVED(false, optional(), required(Group.class)),
	GROUP_MODIFIED(false, optional(), required(Group.class)),
	GROUP_MOVED(false, optional(), required(Group.class, OrganizationalUnit.class)),
	GROUP_NESTING_CONNECTED(false, optional(), required(Group.class)),
	GROUP_NESTING_DISCONNECTED(false, optional(), required(Group.class)),
	/**
	 * The five group-on-system constants list only ProvisionedSystem. A caller that selects types
	 * whose context contains Group.class will not find them.
	 */
	GROUP_ON_SYSTEM_MODIFIED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_ON_SYSTEM_DEPROVISIONED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_ON_SYSTEM_CREATED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_ON_SYSTEM_PROVISIONED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_ON_SYSTEM_REMOVED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_REMOVED(false, optional(), required(Group.class)),
	GROUP_REMOVED_FROM_ACCESS_PROFILE(false, optional(), required(Group.class, AccessProfile.class)),
	IDENTITY_SOURCE_CREATED(false, optional(), required(IdentitySource.class)),
	IDENTITY_SOURCE_MODIFIED(false, optional(), required(IdentitySource.class)),
	IDENTITY_SOURCE_REMOVED(false, optional(), required(IdentitySource.class)),
	INTERNAL_ACCOUNT_ACTIVATED(false, optional(), required(Account.class, AccountDirectory.class)),
	INTERNAL_ACCOUNT_CREATED(false, optional(), required(Account.class, AccountDirectory.class)),
	INTERNAL_ACCOUNT_MODIFIED(false, optional(), required(Account.class, AccountDirectory.class)),
	INTERNAL_ACCOUNT_REMOVED(false, optional(), required(Account.class, AccountDirectory.class)),
	/**
	 * Everything is optional here: getRequiredContext() is empty, while getContext() holds
	 * Account, ClientApplication and Group.
	 */
	INVALID_SIGNATURE_DETECTED(false, optional(Account.class, ClientApplication.class, Group.class), required()),
	JOIN_GROUP_ACCEPTED(false, optional(AccessProfile.class), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_GROUP_DECLINED(false, optional(AccessProfile.class), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_GROUP_REQUESTED(false, optional(AccessProfile.class), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_VAULT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_VAULT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_VAULT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	/**
	 * Like AUDITOR_EXPORT_GENERATED, this constant has empty optional, required and merged sets.
	 */
	LICENSE_KEY_UPLOADED(false, optional(), required()),
	LINK_DIRECTORY_TO_ACCESS_PROFILE_ACCEPTED(false, optional(), required(AccountDirectory.class, AccessProfile.class, ModificationRequest.class)),
	LINK_DIRECTORY_TO_ACCESS_PROFILE_DECLINED(false, optional(), required(AccountDirectory.class, AccessProfile.class, ModificationRequest.class)),
	LINK_DIRECTORY_TO_ACCESS_PROFILE_REQUESTED(false, optional(), required(AccountDirectory.class, AccessProfile.class, ModificationRequest.class)),
	MOVE_GROUPS_ACCEPTED(false, optional(), required(Account.class, OrganizationalUnit.class, ModificationRequest.class)),
	MOVE_GROUPS_DECLINED(false, optional(), required(Account.class, OrganizationalUnit.class, ModificationRequest.class)),
	MOVE_GROUPS_REQUESTED(false, optional(), required(Account.class, OrganizationalUnit.class, ModificationRequest.class)),
	ORGANIZATIONAL_UNIT_CREATED(false, optional(), required(Group.class, OrganizationalUnit.class)),
	ORGANIZATIONAL_UNIT_MODIFIED(false, optional(), required(Group.class, OrganizationalUnit.class)),
	ORGANIZATIONAL_UNIT_REMOVED(false, optional(), required(Group.class, OrganizationalUnit.class)),
	PROVISIONED_SYSTEM_ADDED_TO_ACCESS_PROFILE(false, optional(), required(AccessProfile.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_ADDED_TO_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_CREATED(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_MODIFIED(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_MODIFIED_FOR_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_REMOVED(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_REMOVED_FROM_ACCESS_PROFILE(false, optional(), required(AccessProfile.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_REMOVED_FROM_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_UNKNOWN_ACCOUNT_DESTROYED(false, optional(), required(Group.class, ProvisionedSystem.class)),
	REMOVE_ACCESS_PROFILE_ACCEPTED(false, optional(), required(Account.class, AccessProfile.class, ModificationRequest.class)),
	REMOVE_ACCESS_PROFILE_DECLINED(false, optional(), required(Account.class, AccessProfile.class, ModificationRequest.class)),
	REMOVE_ACCESS_PROFILE_REQUESTED(false, optional(), required(Account.class, AccessProfile.class, ModificationRequest.class)),
	REMOVE_GROUP_ACCEPTED(false, optional(Group.class), required(Account.class, ModificationRequest.class)),
	REMOVE_GROUP_DECLINED(false, optional(Group.class), required(Account.class, ModificationRequest.class)),
	REMOVE_GROUP_REQUESTED(false, optional(Group.class), required(Account.class, ModificationRequest.class)),
	REMOVE_ORGANIZATIONAL_UNIT_ACCEPTED(false, optional(), required(Account.class, Group.class, OrganizationalUnit.class, ModificationRequest.class)),
	REMOVE_ORGANIZATIONAL_UNIT_DECLINED(false, optional(), required(Account.class, Group.class, OrganizationalUnit.class, ModificationRequest.class)),
	REMOVE_ORGANIZATIONAL_UNIT_REQUESTED(false, optional(), required(Account.class, Group.class, OrganizationalUnit.class, ModificationRequest.class)),
	REMOVE_PROVISIONED_SYSTEM_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	REMOVE_PROVISIONED_SYSTEM_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	REMOVE_PROVISIONED_SYSTEM_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	RESET_PASSWORD_ACCEPTED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	RESET_PASSWORD_DECLINED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	/**
	 * Password reset has a fourth outcome, FINISHED, next to the usual three. It passes the same
	 * arguments as the others, so context checks treat all four alike.
	 */
	RESET_PASSWORD_FINISHED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	RESET_PASSWORD_REQUESTED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	REVIEW_AUDIT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	REVIEW_AUDIT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	REVIEW_AUDIT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	REVOKE_ADMIN_ACCEPTED(false, optional(), required(Account.class, ModificationRequest.class)),
	REVOKE_ADMIN_DECLINED(false, optional(), required(Account.class, ModificationRequest.class)),
	REVOKE_ADMIN_REQUESTED(false, optional(), required(Account.class, ModificationRequest.class)),
	SERVICE_ACCOUNT_ADDED_TO_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_CREATED(false, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	/**
	 * Most service account provisioning events are daily. CREATED, MODIFIED, REMOVED,
	 * ADDED_TO_GROUP and REMOVED_FROM_GROUP pass false and show up in getTypesNotForDailyUse.
	 */
	SERVICE_ACCOUNT_DEPROVISIONED(true, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_GROUP_DEPROVISIONED(true, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_GROUP_PROVISIONED(true, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_MODIFIED(false, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_PASSWORD_ROTATED(true, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_PROVISIONED(true, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_PROVISIONING_DESTROYED(true, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_PROVISIONING_INITED(true, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_REMOVED(false, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_REMOVED_FROM_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	/**
	 * This constant has no required classes and two optional ones, Group and OrganizationalUnit,
	 * so getContext() returns just those two.
	 */
	SETTING_MODIFIED(false, optional(Group.class, OrganizationalUnit.class), required()),
	SETUP_AUTHORIZING_GROUP_CONNECT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_CONNECT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_CONNECT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_DISCONNECT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_DISCONNECT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_DISCONNECT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_GROUP_EXCLUSION_CONNECT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_GROUP_EXCLUSION_CONNECT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_GROUP_EXCLUSION_CONNECT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_GROUP_EXCLUSION_DISCONNECT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_GROUP_EXCLUSION_DISCONNECT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_GROUP_EXCLUSION_DISCONNECT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_CONNECT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_CONNECT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_CONNECT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_DISCONNECT_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_DISCONNECT_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_DISCONNECT_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	TRANSFER_ACCESS_PROFILE_OWNERSHIP_ACCEPTED(false, optional(), required(Account.class, Group.class, AccessProfile.class, ModificationRequest.class)),
	TRANSFER_ACCESS_PROFILE_OWNERSHIP_DECLINED(false, optional(), required(Account.class, Group.class, AccessProfile.class, ModificationRequest.class)),
	TRANSFER_ACCESS_PROFILE_OWNERSHIP_REQUESTED(false, optional(), required(Account.class, Group.class, AccessProfile.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_ADMINISTRATION_ACCEPTED(false, optional(), required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_ADMINISTRATION_DECLINED(false, optional(), required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_ADMINISTRATION_REQUESTED(false, optional(), required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_OWNERSHIP_ACCEPTED(false, optional(), required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_OWNERSHIP_DECLINED(false, optional(), required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_OWNERSHIP_REQUESTED(false, optional(), required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_GROUP_ON_SYSTEM_OWNERSHIP_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_GROUP_ON_SYSTEM_OWNERSHIP_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_GROUP_ON_SYSTEM_OWNERSHIP_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_ORGANIZATIONAL_UNIT_OWNERSHIP_ACCEPTED(false, optional(), required(Account.class, Group.class, OrganizationalUnit.class, ModificationRequest.class)),
	TRANSFER_ORGANIZATIONAL_UNIT_OWNERSHIP_DECLINED(false, optional(), required(Account.class, Group.class, OrganizationalUnit.class, ModificationRequest.class)),
	TRANSFER_ORGANIZATIONAL_UNIT_OWNERSHIP_REQUESTED(false, optional(), required(Account.class, Group.class, OrganizationalUnit.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_ADMINISTRATION_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_ADMINISTRATION_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_ADMINISTRATION_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_CONTENT_ADMINISTRATION_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_CONTENT_ADMINISTRATION_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_CONTENT_ADMINISTRATION_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_OWNERSHIP_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_OWNERSHIP_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_OWNERSHIP_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION_ACCEPTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ServiceAccount.class, ModificationRequest.class)),
	TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION_DECLINED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ServiceAccount.class, ModificationRequest.class)),
	TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION_REQUESTED(false, optional(), required(Account.class, Group.class, ProvisionedSystem.class, ServiceAccount.class, ModificationRequest.class)),
	UPDATE_GROUP_MEMBERSHIP_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	UPDATE_GROUP_MEMBERSHIP_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	UPDATE_GROUP_MEMBERSHIP_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	/**
	 * The license update outcomes require only ModificationRequest and list no optional classes.
	 */
	UPDATE_LICENSE_ACCEPTED(false, optional(), required(ModificationRequest.class)),
	UPDATE_LICENSE_DECLINED(false, optional(), required(ModificationRequest.class)),
	UPDATE_LICENSE_REQUESTED(false, optional(), required(ModificationRequest.class)),
	/**
	 * Group is optional and Account is required, so the merged context is {Account, Group}.
	 */
	VAULT_ACCESS_RESTORED(false, optional(Group.class), required(Account.class)),
	VAULT_EXPORTED(false, optional(Account.class, ClientApplication.class, Group.class), required()),
	VAULT_PERSONAL_RESET(false, optional(Account.class, ClientApplication.class), required()),
	VAULT_PERSONAL_SETUP(false, optional(Account.class, ClientApplication.class), required()),
	VAULT_RECORD_CREATED(false, optional(Account.class, ClientApplication.class, Group.class), required(VaultRecord.class)),
	VAULT_RECORD_MODIFIED(false, optional(Account.class, ClientApplication.class, Group.class), required(VaultRecord.class)),
	VAULT_RECORD_MOVED_COPIED_SHARED(false, optional(Account.class, ClientApplication.class, Group.class), required(VaultRecord.class)),
	/**
	 * Among the vault record constants, READ is the only one passed as daily. CREATED, MODIFIED,
	 * MOVED_COPIED_SHARED and REMOVED are all returned by getTypesNotForDailyUse.
	 */
	VAULT_RECORD_READ(true, optional(Account.class, ClientApplication.class, Group.class), required(VaultRecord.class)),
	VAULT_RECORD_REMOVED(false, optional(Account.class, ClientApplication.class, Group.class), required(VaultRecord.class)),
	VAULT_RECOVERED(false, optional(Account.class, Group.class), required()),
	VERIFY_INTERNAL_ACCOUNT_ACCEPTED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	VERIFY_INTERNAL_ACCOUNT_DECLINED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	VERIFY_INTERNAL_ACCOUNT_REQUESTED(false, optional(), required(Account.class, AccountDirectory.class, ModificationRequest.class)),
	/**
	 * The webhook constants have the widest optional set, six classes, plus Webhook as required,
	 * giving a merged context of seven classes.
	 */
	WEBHOOK_CREATED(false, optional(Account.class, AccountDirectory.class, ClientApplication.class, Group.class, ProvisionedSystem.class, ServiceAccount.class), required(Webhook.class)),
	WEBHOOK_MODIFIED(false, optional(Account.class, AccountDirectory.class, ClientApplication.class, Group.class, ProvisionedSystem.class, ServiceAccount.class), required(Webhook.class)),
	/**
	 * The semicolon ends the constant list. Java requires constants to come before any fields or
	 * methods of the enum, and the constructor below runs once per constant, in declaration order,
	 * while the class initialises.
	 */
	WEBHOOK_REMOVED(false, optional(Account.class, AccountDirectory.class, ClientApplication.class, Group.class, ProvisionedSystem.class, ServiceAccount.class), required(Webhook.class));

	/**
	 * This flag is set once by the constructor and read through isDailyUse. getTypesNotForDailyUse
	 * keeps only constants where it is false.
	 */
	private boolean daily;

	/**
	 * This holds the union of the required and optional sets. It is computed once in the
	 * constructor, so each call to getContext returns the same instance instead of merging again.
	 */
	private Set<Class<?>> context;

	/**
	 * This set comes straight from the required helper and is unmodifiable, being built by Set.of.
	 */
	private Set<Class<?>> requiredContext;

	/**
	 * This set comes straight from the optional helper and is also unmodifiable.
	 */
	private Set<Class<?>> optionalContext;

	/**
	 * The parameter order is daily, optional, required. The helpers return the same type, so a
	 * constant that passes its required set first would compile and silently swap the two sets;
	 * only the helper names at each call site keep them apart.
	 */
	private AuditRecordType(boolean daily, Set<Class<?>> optionalContext, Set<Class<?>> requiredContext)
	{
		this.daily = daily;
		// The sets are stored as given. Because Set.of produced them, callers cannot alter them
		// through the getters.
		this.requiredContext = requiredContext;
		this.optionalContext = optionalContext;
		// The required elements are streamed first, then the optional ones, into an unmodifiable
		// set. If a class appeared in both sets it would be kept once rather than rejected. For
		// ACCOUNT_TOKEN_SIGNED, required {ClientApplication} plus optional {Account, Group} gives
		// a three-element set with unspecified iteration order.
		this.context = Stream.concat(requiredContext.stream(), optionalContext.stream()).collect(Collectors.toUnmodifiableSet());
	}

	/*
	 * Whether this is a normal thing to be reported on a daily basis
	 */
	public boolean isDailyUse()
	{
		// This returns the value fixed at construction, so the answer for a constant never changes
		// while the program runs.
		return this.daily;
	}

	/**
	 * This returns the merged required-plus-optional classes for this type.
	 */
	public Set<Class<?>> getContext()
	{
		// The returned set is shared by every caller. It cannot be modified, and any attempt to
		// add or remove throws UnsupportedOperationException.
		return context;
	}

	/**
	 * This returns only the classes passed through the optional helper. The set may be empty, as
	 * for most constants here.
	 */
	public Set<Class<?>> getOptionalContext()
	{
		return optionalContext;
	}

	/**
	 * This returns only the classes passed through the required helper. The set is empty for types
	 * such as ACCOUNT_LOGIN and SETTING_MODIFIED.
	 */
	public Set<Class<?>> getRequiredContext()
	{
		return requiredContext;
	}

	/**
	 * This collects every constant whose daily flag is false, in declaration order. For example,
	 * ACCOUNT_LOGIN_FAILED is included and ACCOUNT_LOGIN is not.
	 */
	public static List<AuditRecordType> getTypesNotForDailyUse()
	{
		// values() returns a fresh array in declaration order, and each call builds a new list.
		// Collectors.toList gives no guarantee about whether the result can be modified, so
		// callers should not change it.
		return Arrays.stream(AuditRecordType.values()).filter(type -> !type.isDailyUse()).collect(Collectors.toList());
	}

    /**
     * Only the argument position in the constructor call makes this set the required one. Being a
     * static method that reads no static fields, it can run safely during constant construction,
     * before any later static fields would be initialised.
     */
    private static Set<Class<?>> required(Class<?>... types) {
        // Set.of throws NullPointerException for a null class and IllegalArgumentException for a
        // class listed twice. Because this runs during class initialisation, either mistake makes
        // the first use of the enum fail with ExceptionInInitializerError.
        return Set.of(types);
    }

    /**
     * This body is identical to the required helper; the only difference is where the result is
     * passed in the constructor call.
     */
    private static Set<Class<?>> optional(Class<?>... types) {
        // The same Set.of rules apply: a null entry or a duplicate class here also breaks
        // initialisation of the whole enum.
        return Set.of(types);
    }
}
