// An empty module: nothing in this app opens or calls act_question; the code names it only as the type of module fields.
package com.evrimex.boshra;

public class act_question {
}
