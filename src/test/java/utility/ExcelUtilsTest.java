/*
 * Checks that ExcelUtils reads cells as displayed text: it writes a small workbook to
 * Path_TestData, loads it, and then reads a numeric cell, a missing cell and a missing row.
 */
package utility;

import static config.Constants.*;
import static org.junit.Assert.assertEquals;

import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class ExcelUtilsTest {

	@Test
	public void cellsReadAsTheyShow() throws Exception
	{
		XSSFWorkbook wb = new XSSFWorkbook();
		XSSFRow row = wb.createSheet(Sheet_TestSteps).createRow(1);
		// Stored as the number 2, so reading it back as "2" shows the displayed form is used.
		row.createCell(Col_PageObject).setCellValue(2);
		row.createCell(Col_ActionKeyword).setCellValue("checkbox");
		try (FileOutputStream out = new FileOutputStream(Path_TestData))
		{
			wb.write(out);
		}
		ExcelUtils.setExcelFile(Path_TestData);
		assertEquals("2", ExcelUtils.getCellData(1, Col_PageObject, Sheet_TestSteps));
		assertEquals("", ExcelUtils.getCellData(1, Col_DataSet, Sheet_TestSteps));
		// Row 0 was never created, which exercises the null-row branch.
		assertEquals("", ExcelUtils.getCellData(0, Col_DataSet, Sheet_TestSteps));
	}
}
