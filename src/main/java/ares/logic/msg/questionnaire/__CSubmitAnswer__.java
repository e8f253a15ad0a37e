package ares.logic.msg.questionnaire;

import xio.Protocol;

/**
 * Empty abstract base placing CSubmitAnswer under xio Protocol.
 */
abstract class __CSubmitAnswer__ extends Protocol {

}
