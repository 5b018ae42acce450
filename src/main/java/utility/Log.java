/*
 * Static wrappers over one log4j Logger: the start and end banners bracket each test case, and
 * info and error pass messages through at their level.
 */
package utility;

import org.apache.log4j.Logger;

/**
 * The engine's log. Where it writes is set by the log4j configuration that DriverScript loads.
 */
public class Log {

	/**
	 * One logger, named after this class, serves every caller.
	 */
	private static Logger logger = Logger.getLogger(Log.class.getName());

	public static void startTestCase(String sTestCaseName)
	{
		logger.info("****************  START OF TEST CASE: " + sTestCaseName + "  ****************");
	}

	public static void endTestCase(String sTestCaseName)
	{
		logger.info("****************  END OF TEST CASE: " + sTestCaseName + "  ****************");
	}

	public static void info(String message)
	{
		logger.info(message);
	}

	public static void error(String message)
	{
		logger.error(message);
	}
}
