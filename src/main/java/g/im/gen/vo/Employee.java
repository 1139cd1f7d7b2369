/*
 * Carries one employee record as a mutable bean, with a getter and setter for each field and no
 * other logic. The setters accept any value; the constraint annotations only take effect when a
 * Bean Validation validator is run over the object. When Jackson 1.x writes the object to JSON,
 * fields holding null are left out, so a client sees only the populated properties. It is
 * Serializable through BaseVO and is the type passed and returned by the employee methods of the
 * remote API.
 */
package g.im.gen.vo;

import g.im.common.BaseVO;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion;
import org.hibernate.validator.constraints.Email;

/**
 * Class Desc	: 员工VO
 */
@JsonSerialize(include = Inclusion.NON_NULL)
public class Employee extends BaseVO {
	/**
	 * Fixed stream version for Java serialization; changing it makes Employee data serialized
	 * under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids are boxed Long, so null means unset and is dropped from JSON output rather than sent as
	 * 0.
	 */
	private Long empId;
	private Long compId;
	private Long folderId;
	private Long accountId;
	/**
	 * Integer fields stay nullable for the same reason, and no allowed range of values is enforced
	 * anywhere in this class.
	 */
	private Integer empStatus;
	/**
	 * Validation fails only when empName is null, so an empty string passes; the braced text is a
	 * message key looked up in the validation resource bundle.
	 */
	@NotNull(message="{employee.empName.NotNull}")
	private String empName;
	private Integer empSex;
	private String empSubdepartment;
	private String empCode;
	private String empPost;
	@Email(message="{employee.accountId.Pattern}")
	private String empEmail;
	private String empCellphone1;
	private String empCellphone2;
	private String empTelphone;
	/**
	 * The timestamps are mutable Date objects held by reference.
	 */
	private Date empCreatetime;
	private Date empUpdatetime;
	private String empSigniture;
	/**
	 * Kept as free text rather than a Date, so no date format is checked.
	 */
	private String empBirthday;
	private String empBloodType;
	private String empConstellation;
	private String empAddress;
	private String empIcon;
	private Integer empType;
	
	private Integer folderRole;
	
	public Long getEmpId() {
		return empId;
	}
	public void setEmpId(Long empId) {
		this.empId = empId;
	}
	public Long getCompId() {
		return compId;
	}
	public void setCompId(Long compId) {
		this.compId = compId;
	}
	public Long getFolderId() {
		return folderId;
	}
	public void setFolderId(Long folderId) {
		this.folderId = folderId;
	}
	public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	public Integer getEmpStatus() {
		return empStatus;
	}
	public void setEmpStatus(Integer empStatus) {
		this.empStatus = empStatus;
	}
	public String getEmpName() {
		return empName;
	}
	public void setEmpName(String empName) {
		this.empName = empName;
	}
	public Integer getEmpSex() {
		return empSex;
	}
	public void setEmpSex(Integer empSex) {
		this.empSex = empSex;
	}
	public String getEmpSubdepartment() {
		return empSubdepartment;
	}
	public void setEmpSubdepartment(String empSubdepartment) {
		this.empSubdepartment = empSubdepartment;
	}
	public String getEmpCode() {
		return empCode;
	}
	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}
	public String getEmpPost() {
		return empPost;
	}
	public void setEmpPost(String empPost) {
		this.empPost = empPost;
	}
	public String getEmpEmail() {
		return empEmail;
	}
	public void setEmpEmail(String empEmail) {
		this.empEmail = empEmail;
	}
	public String getEmpCellphone1() {
		return empCellphone1;
	}
	public void setEmpCellphone1(String empCellphone1) {
		this.empCellphone1 = empCellphone1;
	}
	public String getEmpCellphone2() {
		return empCellphone2;
	}
	public void setEmpCellphone2(String empCellphone2) {
		this.empCellphone2 = empCellphone2;
	}
	public String getEmpTelphone() {
		return empTelphone;
	}
	public void setEmpTelphone(String empTelphone) {
		this.empTelphone = empTelphone;
	}
	/**
	 * Returns the stored Date itself, so a caller that mutates it also changes this object's
	 * empCreatetime.
	 */
	public Date getEmpCreatetime() {
		return empCreatetime;
	}
	/**
	 * Keeps the caller's Date reference without copying it; later changes to that Date show
	 * through here.
	 */
	public void setEmpCreatetime(Date empCreatetime) {
		this.empCreatetime = empCreatetime;
	}
	public Date getEmpUpdatetime() {
		return empUpdatetime;
	}
	public void setEmpUpdatetime(Date empUpdatetime) {
		this.empUpdatetime = empUpdatetime;
	}
	public String getEmpSigniture() {
		return empSigniture;
	}
	public void setEmpSigniture(String empSigniture) {
		this.empSigniture = empSigniture;
	}
	public String getEmpBirthday() {
		return empBirthday;
	}
	public void setEmpBirthday(String empBirthday) {
		this.empBirthday = empBirthday;
	}
	public String getEmpBloodType() {
		return empBloodType;
	}
	public void setEmpBloodType(String empBloodType) {
		this.empBloodType = empBloodType;
	}
	public String getEmpConstellation() {
		return empConstellation;
	}
	public void setEmpConstellation(String empConstellation) {
		this.empConstellation = empConstellation;
	}
	public String getEmpAddress() {
		return empAddress;
	}
	public void setEmpAddress(String empAddress) {
		this.empAddress = empAddress;
	}
	public String getEmpIcon() {
		return empIcon;
	}
	public void setEmpIcon(String empIcon) {
		this.empIcon = empIcon;
	}
	public Integer getEmpType() {
		return empType;
	}
	public void setEmpType(Integer empType) {
		this.empType = empType;
	}
	public Integer getFolderRole() {
		return folderRole;
	}
	public void setFolderRole(Integer folderRole) {
		this.folderRole = folderRole;
	}
	
}
