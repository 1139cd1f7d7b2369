RUNSCRIPT FROM 'classpath:schema.sql';

-- company 1: departments 11 and 12; company 2: department 31
INSERT INTO folder (folder_id, comp_id, folder_name, folder_order, folder_type) VALUES
	(11, 1, 'Development', 2, 1), (12, 1, 'Sales', 1, 1), (31, 2, 'Partner Co', 1, 1),
	(21, 1, 'Project A', NULL, 2), (22, 1, 'Lunch', NULL, 2);

INSERT INTO employee (emp_id, comp_id, folder_id, account_id, emp_name, emp_post, emp_email, emp_cellphone1) VALUES
	(101, 1, 11, 1001, 'Alice', 'Engineer', 'alice@example.com', '13800000001'),
	(102, 1, 11, 1002, 'Bob', 'Engineer', 'bob@example.com', '13800000002'),
	(103, 1, 12, 1003, 'Carol', 'Sales', 'carol@example.com', NULL),
	(201, 2, 31, 2001, 'Dave', 'Consultant', 'dave@partner.example.com', NULL);

-- team folder 21: Alice admin, Bob member, Dave partner; 22: Bob admin, Alice and Carol members
INSERT INTO folder_member (folder_id, emp_id, folder_role) VALUES
	(21, 101, 1), (21, 102, 2), (21, 201, 3),
	(22, 102, 1), (22, 101, 2), (22, 103, 2);
