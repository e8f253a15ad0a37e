/*
 * Empty abstract base that ties this message class to the xio Protocol type.
 */
package ares.logic.activity.helppresent;

import xio.Protocol;

abstract class __CBuyHelpPresentGood__ extends Protocol { }
