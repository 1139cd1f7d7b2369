/*
 * Carries one folder record as a mutable bean, with a getter and setter per field and no logic of
 * its own. As with Employee, null fields are left out of Jackson JSON output, and the constraint
 * annotations only act when a validator is run; the setters store any value. It is the element
 * type of the folder lists returned by the remote API.
 */
package g.im.gen.vo;

import g.im.common.BaseVO;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion;
import org.hibernate.validator.constraints.Length;

/**
 * Class Desc	: 文件夹VO
 */
@JsonSerialize(include = Inclusion.NON_NULL)
public class Folder extends BaseVO {
	
	/**
	 * Fixed stream version for Java serialization; changing it breaks reading Folder data
	 * serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * folderId and folderParentId are plain Long values; nothing here checks that a parent id
	 * refers to an existing folder.
	 */
	private Long folderId;
	private Long folderParentId;
	/**
	 * A null folderName fails validation; each braced message is a key resolved from the
	 * validation resource bundle.
	 */
	@NotNull(message="{folder.folderName.NotNull}")
	@Length(message="{folder.folderName.Length}")
	private String folderName;
	private Integer folderOrder;
	private Date folderCreatetime;
	private Date folderUpdatetime;
	/**
	 * Stored and returned exactly as given, and because only null fields are omitted it is written
	 * into JSON whenever it is set.
	 */
	private String folderPwd;
	private Integer folderMaxSize;
	@Length(message="{folder.folderDesc.Length}")
	private String folderDesc;
	private Long accountId;
	/**
	 * These flags are Integer rather than boolean, so they can be null and take any number; no
	 * allowed values are enforced.
	 */
	private Integer folderIsdefault;
	private Integer folderIssys;
	private Integer folderType;
	
	private Integer folderRole;

	
	public Long getFolderId() {
		return folderId;
	}

	public void setFolderId(Long folderId) {
		this.folderId = folderId;
	}

	public Long getFolderParentId() {
		return folderParentId;
	}

	public void setFolderParentId(Long folderParentId) {
		this.folderParentId = folderParentId;
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public Integer getFolderOrder() {
		return folderOrder;
	}

	public void setFolderOrder(Integer folderOrder) {
		this.folderOrder = folderOrder;
	}

	/**
	 * Returns the stored Date itself, so mutating it changes this folder's folderCreatetime.
	 */
	public Date getFolderCreatetime() {
		return folderCreatetime;
	}

	/**
	 * Stores the caller's Date reference without copying.
	 */
	public void setFolderCreatetime(Date folderCreatetime) {
		this.folderCreatetime = folderCreatetime;
	}

	public Date getFolderUpdatetime() {
		return folderUpdatetime;
	}

	public void setFolderUpdatetime(Date folderUpdatetime) {
		this.folderUpdatetime = folderUpdatetime;
	}

	public String getFolderPwd() {
		return folderPwd;
	}

	public void setFolderPwd(String folderPwd) {
		this.folderPwd = folderPwd;
	}

	public Integer getFolderMaxSize() {
		return folderMaxSize;
	}

	public void setFolderMaxSize(Integer folderMaxSize) {
		this.folderMaxSize = folderMaxSize;
	}

	public String getFolderDesc() {
		return folderDesc;
	}

	public void setFolderDesc(String folderDesc) {
		this.folderDesc = folderDesc;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Integer getFolderIsdefault() {
		return folderIsdefault;
	}

	public void setFolderIsdefault(Integer folderIsdefault) {
		this.folderIsdefault = folderIsdefault;
	}

	public Integer getFolderIssys() {
		return folderIssys;
	}

	public void setFolderIssys(Integer folderIssys) {
		this.folderIssys = folderIssys;
	}

	public Integer getFolderType() {
		return folderType;
	}

	public void setFolderType(Integer folderType) {
		this.folderType = folderType;
	}

	public Integer getFolderRole() {
		return folderRole;
	}

	public void setFolderRole(Integer folderRole) {
		this.folderRole = folderRole;
	}

	
}
