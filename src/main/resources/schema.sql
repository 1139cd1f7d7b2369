CREATE TABLE employee (
	emp_id BIGINT PRIMARY KEY,
	comp_id BIGINT,
	folder_id BIGINT,
	account_id BIGINT,
	emp_status INT,
	emp_name VARCHAR(64) NOT NULL,
	emp_sex INT,
	emp_subdepartment VARCHAR(64),
	emp_code VARCHAR(64),
	emp_post VARCHAR(64),
	emp_email VARCHAR(128),
	emp_cellphone1 VARCHAR(32),
	emp_cellphone2 VARCHAR(32),
	emp_telphone VARCHAR(32),
	emp_createtime TIMESTAMP NULL,
	emp_updatetime TIMESTAMP NULL,
	emp_signiture VARCHAR(255),
	emp_birthday VARCHAR(32),
	emp_blood_type VARCHAR(8),
	emp_constellation VARCHAR(32),
	emp_address VARCHAR(255),
	emp_icon VARCHAR(255),
	emp_type INT
);

-- folder_type: 1 = company folder (a department), 2 = team folder (a discussion group)
CREATE TABLE folder (
	folder_id BIGINT PRIMARY KEY,
	comp_id BIGINT,
	folder_parent_id BIGINT,
	folder_name VARCHAR(128) NOT NULL,
	folder_order INT,
	folder_createtime TIMESTAMP NULL,
	folder_updatetime TIMESTAMP NULL,
	folder_pwd VARCHAR(64),
	folder_max_size INT,
	folder_desc VARCHAR(255),
	account_id BIGINT,
	folder_isdefault INT,
	folder_issys INT,
	folder_type INT
);

-- folder_role: 1 = admin, 2 = member, 3 = partner
CREATE TABLE folder_member (
	folder_id BIGINT,
	emp_id BIGINT,
	folder_role INT,
	PRIMARY KEY (folder_id, emp_id)
);
