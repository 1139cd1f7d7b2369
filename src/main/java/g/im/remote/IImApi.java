/*
 * Declares the operations the module offers to outside callers: updating an employee, setting an
 * employee's signature or icon, and fetching an employee or lists of folders and employees, mostly
 * looked up by account id. All but the two setters declare RException.
 */
package g.im.remote;

import g.im.gen.vo.Employee;
import g.im.gen.vo.Folder;

import java.util.List;

import rainbow.core.exception.RException;

/**
 * Class Desc	: 对外提供的API接口
 */
public interface IImApi {
	
	void updateEmployee(Employee employee) throws RException;
	
	/**
	 * Unlike most methods here, this setter and setEmpIcon declare no RException.
	 */
	void setEmpSigniture(Long accountId, String signiture);
	
	void setEmpIcon(Long accountId, String icon);

	Employee getEmployeeByAccountId(Long accountId) throws RException;
	
	List<Folder> getTeamFoldersOfEmployee(Long accountId) throws RException;
	
	List<Folder> getCompanyFolders(Long accountId) throws RException;
	
	List<Employee> getEmployeesOfCompanyFolder(Long accountId) throws RException;
	
	/**
	 * 获取讨论组成员
	 */
	List<Employee> getEmployeesOfTeamFolder(Long accountId, Long empId) throws RException;

	List<Employee> getPartnersOfTeamFolder(Long accountId, Long empId) throws RException;

	List<Employee> getAdminsOfTeamFolder(Long accountId) throws RException;
	
}
