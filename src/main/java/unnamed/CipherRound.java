/*
 * Runs a fixed network of bitwise AND, OR, XOR and AND-NOT steps over the numbered words of a
 * CipherState, reading some words and overwriting others in place. Only bitwise operators appear,
 * with no shifts or arithmetic, so each bit position of the words is computed on its own and every
 * bit lane runs the same Boolean circuit side by side. The object keeps the one CipherState
 * reference it was built with, and each processBlock call changes that shared object, so anyone else
 * holding it sees the new values and the next call starts from them. The statements form a strict
 * sequence: many words are scratch values that are overwritten and read again, and several results
 * are XORed into a word that later stages then read, so no two statements can be swapped without
 * checking both.
 */
package unnamed;

/*
 One bit-sliced step over the words of the shared state; the byte arrays are not read.
*/

final class CipherRound implements BlockTransform {
	
	/**
	 * Assigned only by the constructor. Every processBlock call reads and writes the words of this
	 * object directly, so the round and whoever built it share the same state by reference.
	 */
	private CipherState state;

	/**
	 * Keeps the given reference as it is. A null state is accepted here, but the first field
	 * access in processBlock would then throw a NullPointerException.
	 */
	private CipherRound (CipherState state) {
		this.state = state;
	}

	/**
	 * The constructor reachable from outside the class; it delegates to the private one, so the
	 * round is bound to the passed state exactly as described there.
	 */
	CipherRound (CipherState state, byte unused) {
		this(state);
	}

	/**
	 * Each call runs the whole network once, in statement order. Calls are not idempotent: words
	 * such as w31, w7 and w74 are XORed with values built from their own earlier contents, so a
	 * second call changes them again unless the XORed value happens to be zero in every lane.
	 */
	@Override
	public final void processBlock (byte[] input, byte[] output) {
		// The three writes to w83 chain: it becomes w81 XOR w83, then w164 AND NOT that, then XOR
		// w140. In one lane with w81=0, w83=0, w164=1 and w140=0 the steps give 0, then 1 AND NOT
		// 0 = 1, then 0 XOR 1 = 1, so w31 is flipped in that lane on the next line.
		state.w83 = state.w81 ^ state.w83; state.w83 = state.w164 & (~ state.w83); state.w83 = state.w140 ^ state.w83;
		// w31 keeps its result past this call. The updated w31 feeds nearly every statement up to
		// the w145 update, so it must be written before all of them.
		state.w31 = state.w83 ^ state.w31;
		// w83 is reused as scratch straight away, here for w15 OR w31. The value just XORed into
		// w31 is gone after this line, and this new w83 lasts until it is XORed with w178 much
		// later.
		state.w83 = state.w15 | state.w31;
		state.w140 = state.w63 | state.w31;
		state.w81 = state.w31 & state.w63;
		state.w18 = state.w39 & state.w81;
		// w155 is 1 in each lane where w63 and w31 differ, so w153 keeps the bits of w39 where
		// they agree, and it is then XORed with w140, which at this point is w63 OR w31.
		state.w155 = state.w63 ^ state.w31; state.w153 = state.w39 & (~ state.w155);
		state.w153 = state.w140 ^ state.w153; state.w48 = state.w39 & state.w155;
		// w48 was w39 AND w155, so XORing it with w155 leaves w155 AND NOT w39. With w155=0b1100
		// and w39=0b1010 the AND is 0b1000, and 0b1100 XOR 0b1000 gives 0b0100.
		state.w48 = state.w155 ^ state.w48;
		state.w160 = state.w39 & (~ state.w155);
		state.w95 = state.w155 ^ state.w39;
		state.w58 = state.w39 & (~ state.w31);
		state.w178 = state.w39 & state.w31;
		state.w178 = state.w140 ^ state.w178;
		// w140 held w63 OR w31 and has already been read by the w153 and w178 updates above, so
		// only now can it be overwritten. The next line XORs in w81, which is still w31 AND w63
		// because w81 is reassigned only after that.
		state.w140 = state.w39 & state.w31;
		state.w140 = state.w81 ^ state.w140;
		state.w81 = state.w31 & state.w15;
		state.w179 = state.w63 & (~ state.w31);
		state.w180 = state.w39 & (~ state.w179);
		state.w181 = state.w179 | state.w31;
		state.w182 = state.w39 & state.w181;
		state.w182 = state.w179 ^ state.w182;
		// At this point w181 equals w63 OR w31, since w179 is w63 AND NOT w31 and ORing it with
		// w31 fills in the rest. w147 absorbs that value before w181 is reused for w39 AND the
		// same value.
		state.w147 = state.w181 ^ state.w147; state.w181 = state.w39 & state.w181;
		state.w181 = state.w155 ^ state.w181; state.w179 = state.w39 & (~ state.w179);
		state.w155 = state.w39 & state.w31;
		state.w155 = state.w63 ^ state.w155;
		state.w183 = state.w39 & (~ state.w31); state.w184 = state.w31 & (~ state.w63);
		// w184 is w31 AND NOT w63, so taking it away from w31 leaves w31 AND w63. With w31=0b1010
		// and w63=0b0110, w184 is 0b1000 and w185 becomes 0b0010.
		state.w185 = state.w31 & (~ state.w184);
		state.w180 = state.w185 ^ state.w180;
		state.w85 = state.w185 ^ state.w85;
		state.w185 = state.w39 & (~ state.w184);
		state.w185 = state.w184 ^ state.w185;
		state.w183 = state.w184 ^ state.w183;
		state.w186 = state.w39 & (~ state.w184);
		state.w186 = state.w31 ^ state.w186;
		state.w187 = state.w184 ^ state.w39;
		// A new chain starts from w145 XOR w24, where w24 still has its value on entry because it
		// is not assigned until far below. The new w145 is read three times in a row, for w188,
		// w120 and w25, so all three see the same value.
		state.w145 = state.w24 ^ state.w145; state.w188 = state.w145 & state.w149;
		state.w188 = state.w62 ^ state.w188;
		state.w188 = state.w40 & (~ state.w188);
		state.w188 = state.w170 ^ state.w188;
		state.w107 = state.w188 ^ state.w107; state.w37 = state.w107 ^ state.w37;
		state.w120 = state.w145 ^ state.w120; state.w120 = state.w40 & (~ state.w120);
		// w32 still has its entry value here, since it is assigned only much later. w120 and the
		// w25 to w103 chain meet again when w103 is XORed into w120 before it goes into w89.
		state.w120 = state.w77 ^ state.w120; state.w120 = state.w120 & (~ state.w32);
		state.w25 = state.w145 ^ state.w25; state.w103 = state.w25 ^ state.w103;
		state.w120 = state.w103 ^ state.w120;
		state.w89 = state.w120 ^ state.w89;
		// w0 is cleared in every bit where w129 is set, using w129's entry value. This masked w0
		// is read again by the w19 and w71 updates further down, until w0 is overwritten as
		// scratch.
		state.w0 = state.w0 & (~ state.w129); state.w169 = state.w0 ^ state.w169;
		state.w109 = state.w169 ^ state.w109; state.w109 = state.w75 & (~ state.w109);
		state.w109 = state.w16 ^ state.w109;
		// w42 is a central accumulator. After this XOR it gates most of the statements that
		// follow, each of the form word AND w42 or word AND NOT w42. It is XORed again much later
		// with w74, and the final block reads that second value.
		state.w42 = state.w109 ^ state.w42;
		// w109 has just been used for the w42 update and is free again, so it now holds w152 XOR
		// w42 for the later w166 chain.
		state.w109 = state.w152 ^ state.w42; state.w80 = state.w42 & (~ state.w80);
		state.w141 = state.w42 & state.w141; state.w141 = state.w151 ^ state.w141;
		state.w141 = state.w26 & (~ state.w141); state.w151 = state.w42 & (~ state.w34);
		state.w151 = state.w13 ^ state.w151; state.w151 = state.w26 & state.w151;
		state.w13 = state.w42 & state.w50;
		state.w13 = state.w59 ^ state.w13; state.w144 = state.w42 & state.w144;
		state.w144 = state.w26 & state.w144; state.w144 = state.w80 ^ state.w144;
		state.w144 = state.w124 | state.w144; state.w78 = state.w42 & state.w78;
		state.w78 = state.w138 ^ state.w78; state.w27 = state.w42 & state.w27;
		state.w27 = state.w26 & (~ state.w27); state.w165 = state.w42 & (~ state.w165);
		state.w165 = state.w152 ^ state.w165;
		state.w165 = state.w26 & (~ state.w165);
		state.w165 = state.w78 ^ state.w165;
		state.w165 = state.w124 | state.w165; state.w52 = state.w42 & (~ state.w52);
		state.w52 = state.w137 ^ state.w52;
		state.w141 = state.w52 ^ state.w141; state.w165 = state.w141 ^ state.w165;
		// w7 comes from the w165 chain and is read at once to build w7 AND NOT w37, w37 OR w7, w7
		// AND w37 and w37 AND NOT w7. These derived words are combined with w61 once it exists.
		// The w81 read on the next line is still w31 AND w15 from the first block.
		state.w7 = state.w165 ^ state.w7;
		state.w81 = state.w7 & (~ state.w81); state.w165 = state.w7 & (~ state.w37);
		state.w141 = state.w37 | state.w7;
		// (w37 OR w7) AND NOT w37 reduces to w7 AND NOT w37, the same value w165 received on the
		// line above. The two copies are then read and overwritten separately, so both must stay.
		state.w52 = state.w141 & (~ state.w37);
		state.w137 = state.w7 & state.w37; state.w78 = state.w37 & (~ state.w7);
		state.w79 = state.w42 & state.w79; state.w79 = state.w106 ^ state.w79;
		state.w151 = state.w79 ^ state.w151;
		state.w151 = state.w124 | state.w151; state.w110 = state.w42 & (~ state.w110);
		state.w110 = state.w116 ^ state.w110; state.w110 = state.w26 & state.w110;
		state.w110 = state.w13 ^ state.w110; state.w151 = state.w110 ^ state.w151;
		state.w47 = state.w151 ^ state.w47;
		state.w85 = state.w47 & (~ state.w85); state.w166 = state.w42 & state.w166;
		state.w166 = state.w35 ^ state.w166; state.w166 = state.w26 & state.w166;
		state.w166 = state.w109 ^ state.w166; state.w142 = state.w42 & (~ state.w142);
		state.w142 = state.w118 ^ state.w142; state.w73 = state.w42 & (~ state.w73);
		state.w73 = state.w69 ^ state.w73;
		state.w73 = state.w26 & (~ state.w73);
		state.w73 = state.w142 ^ state.w73;
		state.w73 = state.w73 & (~ state.w124);
		state.w73 = state.w166 ^ state.w73;
		// w161 keeps its accumulated value through the rest of the call and is read often in the
		// w117 block. w73 here takes w161 OR w134 and is extended by the w147 and w127 chain
		// before it is XORed into w14.
		state.w161 = state.w73 ^ state.w161; state.w73 = state.w161 | state.w134;
		state.w3 = state.w3 & (~ state.w42); state.w3 = state.w138 ^ state.w3;
		state.w27 = state.w3 ^ state.w27; state.w144 = state.w27 ^ state.w144;
		state.w21 = state.w144 ^ state.w21; state.w19 = state.w19 & (~ state.w0);
		state.w19 = state.w117 & (~ state.w19); state.w19 = state.w131 ^ state.w19;
		// w38 is the most widely read word in this stretch. After this XOR, dozens of the
		// following statements mask other words with w38 or its complement, so any change to the
		// w19 or w128 chain above changes all of them.
		state.w128 = state.w19 ^ state.w128; state.w38 = state.w128 ^ state.w38;
		state.w128 = state.w38 & (~ state.w66);
		state.w128 = state.w43 ^ state.w128;
		// Both words come from the same w128 value, so w19 has to be taken first: it keeps the
		// bits of w128 outside w54, and only then is w128 widened to w54 OR w128.
		state.w19 = state.w128 & (~ state.w54); state.w128 = state.w54 | state.w128;
		state.w131 = state.w157 ^ state.w38;
		state.w144 = state.w131 & (~ state.w54);
		state.w111 = state.w131 ^ state.w111;
		state.w27 = state.w125 ^ state.w38;
		state.w27 = state.w27 & (~ state.w54);
		state.w3 = state.w38 & state.w164;
		state.w3 = state.w43 ^ state.w3;
		// w17 is read here with its entry value. It is not written until the w68 OR w38 step a few
		// lines further on, so moving that step earlier would change w88.
		state.w88 = state.w88 | state.w38; state.w88 = state.w17 ^ state.w88;
		state.w143 = state.w38 | state.w143;
		state.w143 = state.w104 ^ state.w143;
		state.w143 = state.w132 | state.w143;
		state.w104 = state.w57 ^ state.w38;
		state.w100 = state.w104 ^ state.w100;
		state.w104 = state.w38 & (~ state.w164);
		state.w104 = state.w157 ^ state.w104;
		state.w90 = state.w90 | state.w38;
		state.w90 = state.w96 ^ state.w90;
		state.w17 = state.w68 | state.w38;
		state.w17 = state.w132 | state.w17; state.w138 = state.w38 & state.w43;
		state.w166 = state.w138 & (~ state.w54);
		state.w142 = state.w38 & state.w30;
		state.w142 = state.w30 ^ state.w142;
		state.w144 = state.w142 ^ state.w144;
		state.w142 = state.w38 & (~ state.w91);
		state.w142 = state.w43 ^ state.w142;
		state.w19 = state.w142 ^ state.w19;
		state.w19 = state.w76 | state.w19;
		state.w146 = state.w38 & state.w146;
		state.w146 = state.w126 ^ state.w146; state.w142 = state.w133 & (~ state.w38);
		state.w142 = state.w92 ^ state.w142;
		state.w142 = state.w142 & (~ state.w132);
		state.w142 = state.w113 ^ state.w142;
		state.w142 = state.w56 & (~ state.w142);
		state.w142 = state.w100 ^ state.w142;
		state.w112 = state.w142 ^ state.w112; state.w142 = state.w38 & state.w30;
		state.w142 = state.w142 & (~ state.w54);
		state.w100 = state.w38 & (~ state.w30);
		state.w100 = state.w43 ^ state.w100;
		state.w100 = state.w100 & (~ state.w54);
		state.w100 = state.w104 ^ state.w100;
		state.w100 = state.w100 & (~ state.w76);
		state.w100 = state.w3 ^ state.w100;
		// w100 is ORed with w46 after it has run through w43, w54, w104, w76 and w3, and it is
		// later combined with w19 before being XORed into w9. The step after it reuses w3 as w38
		// AND w126.
		state.w100 = state.w46 | state.w100; state.w3 = state.w38 & state.w126;
		state.w17 = state.w3 ^ state.w17; state.w17 = state.w56 & state.w17;
		state.w3 = state.w38 & (~ state.w164);
		state.w3 = state.w139 ^ state.w3; state.w104 = state.w54 | state.w3;
		state.w142 = state.w3 ^ state.w142; state.w150 = state.w150 | state.w38;
		state.w150 = state.w87 ^ state.w150;
		state.w150 = state.w150 & (~ state.w132);
		state.w150 = state.w88 ^ state.w150; state.w88 = state.w38 & state.w164;
		state.w88 = state.w139 ^ state.w88;
		state.w27 = state.w88 ^ state.w27; state.w27 = state.w76 | state.w27;
		state.w27 = state.w144 ^ state.w27; state.w27 = state.w27 | state.w46;
		state.w144 = state.w38 & state.w157;
		state.w144 = state.w139 ^ state.w144; state.w65 = state.w38 & state.w65;
		state.w65 = state.w70 ^ state.w65; state.w143 = state.w65 ^ state.w143;
		state.w65 = state.w38 & (~ state.w139);
		state.w65 = state.w157 ^ state.w65; state.w148 = state.w65 ^ state.w148;
		state.w166 = state.w65 ^ state.w166;
		state.w166 = state.w166 & (~ state.w76);
		state.w57 = state.w57 | state.w38;
		state.w57 = state.w70 ^ state.w57; state.w57 = state.w132 | state.w57;
		state.w57 = state.w90 ^ state.w57; state.w57 = state.w56 & state.w57;
		state.w57 = state.w143 ^ state.w57; state.w51 = state.w57 ^ state.w51;
		state.w57 = state.w38 & state.w30; state.w57 = state.w91 ^ state.w57;
		state.w91 = state.w54 & (~ state.w57); state.w91 = state.w65 ^ state.w91;
		state.w91 = state.w91 & (~ state.w76);
		state.w91 = state.w142 ^ state.w91; state.w91 = state.w46 | state.w91;
		state.w57 = state.w54 | state.w57; state.w57 = state.w138 ^ state.w57;
		state.w57 = state.w76 | state.w57; state.w57 = state.w148 ^ state.w57;
		state.w57 = state.w57 & (~ state.w46); state.w148 = state.w38 & (~ state.w66);
		state.w148 = state.w54 | state.w148; state.w148 = state.w144 ^ state.w148;
		state.w19 = state.w148 ^ state.w19; state.w100 = state.w19 ^ state.w100;
		// w9 takes the result of the w100 chain, and the lines after it treat w9 and w134 as a
		// pair: w100 becomes their XOR, while w148 and w138 both hold w134 AND NOT w9, and each
		// copy is later changed on its own path.
		state.w9 = state.w100 ^ state.w9; state.w100 = state.w9 ^ state.w134;
		state.w19 = state.w100 & (~ state.w63); state.w148 = state.w134 & (~ state.w9);
		state.w144 = state.w148 & state.w63; state.w138 = state.w134 & (~ state.w9);
		// (w134 AND w9) XOR w9 equals w9 AND NOT w134. With w9=0b1100 and w134=0b1010 the AND is
		// 0b1000 and the XOR leaves 0b0100.
		state.w142 = state.w134 & state.w9; state.w142 = state.w9 ^ state.w142;
		state.w19 = state.w142 ^ state.w19; state.w19 = state.w89 & (~ state.w19);
		state.w133 = state.w38 & (~ state.w133);
		state.w133 = state.w126 ^ state.w133;
		state.w133 = state.w132 | state.w133;
		state.w133 = state.w146 ^ state.w133;
		state.w133 = state.w56 & (~ state.w133);
		// w55 is finished here and then masks the words built in the first block from w31, w39 and
		// w63. This is why that block's results must stay unchanged until this point.
		state.w133 = state.w150 ^ state.w133; state.w55 = state.w133 ^ state.w55;
		// w140 still holds (w31 AND w63) XOR (w39 AND w31) from the first block. It is masked by
		// w55 and then by NOT w47, so both w47 and w55 must already be current.
		state.w140 = state.w140 & state.w55; state.w140 = state.w153 ^ state.w140;
		state.w140 = state.w47 & (~ state.w140); state.w179 = state.w55 | state.w179;
		state.w179 = state.w153 ^ state.w179; state.w85 = state.w179 ^ state.w85;
		state.w58 = state.w58 & (~ state.w55);
		state.w58 = state.w147 ^ state.w58;
		state.w58 = state.w47 & state.w58;
		state.w179 = state.w180 & state.w55;
		state.w179 = state.w160 ^ state.w179; state.w140 = state.w179 ^ state.w140;
		state.w140 = state.w89 & (~ state.w140); state.w140 = state.w85 ^ state.w140;
		// w86 takes the result of the w179, w140 and w85 chain. w140 is freed at once and starts a
		// new value from w55 AND w147.
		state.w86 = state.w140 ^ state.w86; state.w140 = state.w55 & state.w147;
		state.w140 = state.w63 ^ state.w140;
		state.w187 = state.w55 & (~ state.w187);
		state.w187 = state.w8 ^ state.w187;
		state.w187 = state.w47 & (~ state.w187);
		state.w184 = state.w184 & state.w55; state.w184 = state.w182 ^ state.w184;
		state.w184 = state.w47 & (~ state.w184); state.w184 = state.w140 ^ state.w184;
		state.w140 = state.w183 & state.w55; state.w140 = state.w185 ^ state.w140;
		state.w140 = state.w47 & state.w140; state.w185 = state.w55 | state.w63;
		state.w185 = state.w95 ^ state.w185;
		state.w182 = state.w55 & (~ state.w95); state.w182 = state.w155 ^ state.w182;
		state.w182 = state.w47 & state.w182; state.w182 = state.w185 ^ state.w182;
		state.w186 = state.w186 & (~ state.w55); state.w186 = state.w147 ^ state.w186;
		state.w180 = state.w55 & (~ state.w180); state.w180 = state.w63 ^ state.w180;
		state.w187 = state.w180 ^ state.w187;
		state.w187 = state.w89 & (~ state.w187); state.w187 = state.w182 ^ state.w187;
		// w56 has not yet been assigned in this call, so it is its entry value that is XORed into
		// w187 here. This is the last write to w187, which is later paired with w22 and w14.
		state.w187 = state.w187 ^ state.w56; state.w178 = state.w55 & (~ state.w178);
		state.w178 = state.w95 ^ state.w178; state.w58 = state.w178 ^ state.w58;
		state.w18 = state.w18 & state.w55; state.w18 = state.w48 ^ state.w18;
		state.w140 = state.w18 ^ state.w140;
		state.w140 = state.w89 & (~ state.w140); state.w140 = state.w184 ^ state.w140;
		state.w10 = state.w140 ^ state.w10; state.w183 = state.w183 & state.w55;
		state.w183 = state.w181 ^ state.w183;
		state.w183 = state.w47 & (~ state.w183); state.w183 = state.w186 ^ state.w183;
		state.w183 = state.w89 & state.w183; state.w183 = state.w58 ^ state.w183;
		// w124 was read with its entry value all through the w42 block above. From here on, reads
		// of w124, such as in the w74 step and the final block, see this updated value.
		state.w124 = state.w183 ^ state.w124; state.w96 = state.w38 & (~ state.w96);
		state.w96 = state.w68 ^ state.w96;
		state.w96 = state.w96 & (~ state.w132); state.w68 = state.w38 & (~ state.w30);
		state.w68 = state.w139 ^ state.w68;
		state.w68 = state.w68 & state.w54;
		state.w68 = state.w131 ^ state.w68; state.w131 = state.w38 & (~ state.w164);
		state.w131 = state.w125 ^ state.w131; state.w104 = state.w131 ^ state.w104;
		state.w166 = state.w104 ^ state.w166; state.w57 = state.w166 ^ state.w57;
		// w129 was read with its entry value when masking w0 near the start. The w117 block reads
		// this new value, for example in w1 = w129 AND w158.
		state.w129 = state.w57 ^ state.w129; state.w125 = state.w38 & state.w125;
		state.w125 = state.w30 ^ state.w125; state.w125 = state.w54 | state.w125;
		state.w125 = state.w3 ^ state.w125;
		state.w125 = state.w125 & (~ state.w76);
		state.w125 = state.w68 ^ state.w125;
		state.w91 = state.w125 ^ state.w91; state.w121 = state.w91 ^ state.w121;
		state.w91 = state.w121 | state.w33; state.w125 = state.w154 & (~ state.w121);
		state.w66 = state.w38 & (~ state.w66); state.w66 = state.w127 ^ state.w66;
		state.w128 = state.w66 ^ state.w128;
		state.w128 = state.w76 | state.w128;
		state.w128 = state.w111 ^ state.w128;
		// w61 is finished here. The block that follows builds its combinations with w7, w37, w31
		// and w15, and w29 then masks them in turn.
		state.w27 = state.w128 ^ state.w27; state.w61 = state.w27 ^ state.w61;
		state.w27 = state.w61 & (~ state.w7); state.w128 = state.w61 & state.w7;
		state.w128 = state.w37 ^ state.w128; state.w111 = state.w61 & state.w137;
		state.w66 = state.w61 & state.w7; state.w66 = state.w141 ^ state.w66;
		state.w127 = state.w31 & (~ state.w61); state.w68 = state.w61 & (~ state.w15);
		state.w3 = state.w61 & state.w78; state.w3 = state.w137 ^ state.w3;
		state.w57 = state.w61 & (~ state.w7); state.w57 = state.w137 ^ state.w57;
		state.w166 = state.w61 & (~ state.w37); state.w166 = state.w141 ^ state.w166;
		state.w104 = state.w52 ^ state.w61; state.w131 = state.w61 | state.w31;
		// (w61 OR w31) AND NOT w31 leaves w61 AND NOT w31. w139 keeps that value until the w23
		// block XORs it with w23.
		state.w139 = state.w131 & (~ state.w31); state.w183 = state.w15 | state.w131;
		state.w58 = state.w131 & (~ state.w15); state.w186 = state.w61 & state.w31;
		// w31 AND NOT (w61 AND w31) equals w31 AND NOT w61. With w31=0b1010 and w61=0b0110 the
		// inner AND is 0b0010, giving 0b1000.
		state.w181 = state.w31 & (~ state.w186);
		state.w140 = state.w181 & (~ state.w15); state.w184 = state.w15 | state.w181;
		state.w18 = state.w141 ^ state.w61; state.w48 = state.w61 & state.w7;
		state.w178 = state.w61 ^ state.w31; state.w95 = state.w61 & (~ state.w137);
		state.w95 = state.w7 ^ state.w95; state.w52 = state.w61 & (~ state.w52);
		state.w52 = state.w37 ^ state.w52; state.w182 = state.w61 & state.w78;
		state.w182 = state.w7 ^ state.w182; state.w180 = state.w61 & (~ state.w31);
		state.w180 = state.w180 & (~ state.w15); state.w147 = state.w61 & state.w165;
		state.w147 = state.w137 ^ state.w147; state.w185 = state.w61 & state.w7;
		state.w185 = state.w137 ^ state.w185; state.w137 = state.w38 & (~ state.w30);
		state.w137 = state.w113 ^ state.w137; state.w96 = state.w137 ^ state.w96;
		// w29 is finished here, and the next group clears each w61-based word where w29 is set
		// before masking by w53 and w45. Those two words are only read in this stretch.
		state.w17 = state.w96 ^ state.w17; state.w29 = state.w17 ^ state.w29;
		state.w17 = state.w29 & (~ state.w7); state.w17 = state.w128 ^ state.w17;
		state.w182 = state.w182 & (~ state.w29); state.w182 = state.w18 ^ state.w182;
		state.w18 = state.w111 & (~ state.w29); state.w18 = state.w37 ^ state.w18;
		state.w18 = state.w18 & (~ state.w53); state.w147 = state.w147 & (~ state.w29);
		state.w147 = state.w48 ^ state.w147; state.w141 = state.w141 | state.w29;
		state.w141 = state.w66 ^ state.w141;
		state.w141 = state.w141 & (~ state.w53); state.w66 = state.w185 & (~ state.w29);
		state.w66 = state.w78 ^ state.w66;
		state.w66 = state.w66 & (~ state.w53); state.w78 = state.w165 & (~ state.w29);
		state.w78 = state.w185 ^ state.w78;
		state.w78 = state.w78 & (~ state.w53); state.w78 = state.w147 ^ state.w78;
		state.w78 = state.w45 & (~ state.w78); state.w147 = state.w29 & (~ state.w7);
		state.w147 = state.w165 ^ state.w147; state.w165 = state.w3 & (~ state.w29);
		state.w165 = state.w52 ^ state.w165; state.w66 = state.w165 ^ state.w66;
		state.w66 = state.w45 & (~ state.w66); state.w165 = state.w21 & (~ state.w29);
		state.w52 = state.w29 | state.w104; state.w52 = state.w52 & (~ state.w53);
		state.w166 = state.w166 | state.w29; state.w166 = state.w57 ^ state.w166;
		state.w166 = state.w53 | state.w166;
		state.w166 = state.w17 ^ state.w166; state.w78 = state.w166 ^ state.w78;
		// w2, w159 and w4 each receive one XOR from this w29 stage. w159 and w4 are read again
		// below, w159 in the w32 and w76 pairings and w4 in the w50 pairing.
		state.w2 = state.w78 ^ state.w2; state.w78 = state.w29 & state.w27;
		state.w78 = state.w78 & (~ state.w53); state.w78 = state.w147 ^ state.w78;
		state.w78 = state.w45 & (~ state.w78); state.w147 = state.w95 & (~ state.w29);
		state.w147 = state.w128 ^ state.w147; state.w52 = state.w147 ^ state.w52;
		state.w66 = state.w52 ^ state.w66; state.w159 = state.w66 ^ state.w159;
		state.w111 = state.w29 & (~ state.w111); state.w111 = state.w95 ^ state.w111;
		state.w18 = state.w111 ^ state.w18; state.w104 = state.w29 & (~ state.w104);
		state.w104 = state.w128 ^ state.w104;
		state.w141 = state.w104 ^ state.w141;
		state.w141 = state.w45 & (~ state.w141); state.w141 = state.w18 ^ state.w141;
		state.w4 = state.w141 ^ state.w4; state.w27 = state.w29 & state.w27;
		state.w27 = state.w3 ^ state.w27;
		state.w27 = state.w53 | state.w27; state.w27 = state.w182 ^ state.w27;
		// w22 is finished, and its pairings with w187 follow. As worked examples, w3 = (w187 AND
		// NOT w22) OR w22 equals w187 OR w22, the same as w78, and w18 = w22 AND NOT (w22 AND NOT
		// w187) equals w22 AND w187, the same as w104.
		state.w78 = state.w27 ^ state.w78; state.w22 = state.w78 ^ state.w22;
		state.w78 = state.w187 | state.w22; state.w27 = state.w187 ^ state.w22;
		state.w182 = state.w187 & (~ state.w22);
		state.w3 = state.w182 | state.w22;
		state.w141 = state.w22 & (~ state.w187); state.w18 = state.w22 & (~ state.w141);
		// w0 still holds the masked value from the start, because it is not overwritten until the
		// w102 step below. w71 takes that value here.
		state.w104 = state.w22 & state.w187; state.w71 = state.w0 ^ state.w71;
		state.w114 = state.w71 ^ state.w114;
		state.w114 = state.w117 & (~ state.w114);
		state.w114 = state.w94 ^ state.w114; state.w102 = state.w114 ^ state.w102;
		// w44 is finished and paired with w132 and w122. w122 still has its entry value all
		// through this block and is not written until after the w93 step.
		state.w44 = state.w102 ^ state.w44; state.w102 = state.w44 & (~ state.w132);
		// w114 is taken from w102 before the next line writes w102 AND NOT w122 back into w102, so
		// both words end up equal and are then changed separately.
		state.w114 = state.w102 & (~ state.w122);
		state.w102 = state.w102 & (~ state.w122);
		// (w122 OR w94) XOR w94 reduces to w122 AND NOT w94. For w122=0b1100 and w94=0b1010 the OR
		// is 0b1110, and XOR with 0b1010 gives 0b0100.
		state.w94 = state.w132 | state.w44; state.w71 = state.w122 | state.w94;
		state.w71 = state.w94 ^ state.w71; state.w82 = state.w71 ^ state.w82;
		state.w82 = state.w36 | state.w82; state.w71 = state.w94 & (~ state.w132);
		state.w71 = state.w122 | state.w71;
		state.w102 = state.w94 ^ state.w102;
		state.w102 = state.w56 & (~ state.w102);
		state.w102 = state.w132 ^ state.w102;
		state.w162 = state.w102 ^ state.w162;
		state.w162 = state.w108 | state.w162;
		state.w102 = state.w132 & (~ state.w44); state.w99 = state.w102 ^ state.w99;
		state.w99 = state.w56 & state.w99; state.w82 = state.w99 ^ state.w82;
		state.w82 = state.w82 & (~ state.w108);
		state.w99 = state.w102 & (~ state.w122);
		state.w99 = state.w99 & (~ state.w56); state.w99 = state.w36 | state.w99;
		state.w102 = state.w102 & (~ state.w122); state.w102 = state.w94 ^ state.w102;
		state.w101 = state.w102 ^ state.w101; state.w101 = state.w36 | state.w101;
		// From this point w0 no longer holds the masked value from the start. It becomes scratch
		// built from w122, w102 and w94 and is read in the w128 and w71 steps.
		state.w102 = state.w44 ^ state.w132; state.w0 = state.w122 | state.w102;
		state.w0 = state.w94 ^ state.w0;
		state.w128 = state.w56 & (~ state.w0); state.w114 = state.w102 ^ state.w114;
		state.w114 = state.w56 | state.w114; state.w111 = state.w44 & state.w132;
		state.w72 = state.w111 ^ state.w72; state.w72 = state.w36 | state.w72;
		state.w95 = state.w111 & (~ state.w122);
		state.w95 = state.w94 ^ state.w95; state.w95 = state.w36 | state.w95;
		state.w66 = state.w122 | state.w111; state.w66 = state.w111 ^ state.w66;
		state.w163 = state.w66 ^ state.w163; state.w163 = state.w36 | state.w163;
		state.w66 = state.w111 & state.w56; state.w52 = state.w122 | state.w111;
		state.w52 = state.w102 ^ state.w52; state.w66 = state.w52 ^ state.w66;
		state.w99 = state.w66 ^ state.w99; state.w66 = state.w132 & (~ state.w111);
		state.w52 = state.w122 | state.w66; state.w52 = state.w56 & (~ state.w52);
		state.w147 = state.w122 | state.w66; state.w147 = state.w94 ^ state.w147;
		state.w52 = state.w147 ^ state.w52; state.w95 = state.w52 ^ state.w95;
		state.w95 = state.w95 & (~ state.w108); state.w71 = state.w66 ^ state.w71;
		state.w156 = state.w71 ^ state.w156; state.w72 = state.w156 ^ state.w72;
		// w23 is finished, and the following block combines it with w61, w131, w186 and w178. At
		// this point those words hold the values set right after w61 was formed.
		state.w162 = state.w72 ^ state.w162; state.w23 = state.w162 ^ state.w23;
		state.w162 = state.w139 ^ state.w23; state.w72 = state.w15 | state.w162;
		// (w162 AND w15) XOR w162 equals w162 AND NOT w15. That value is then masked by w7.
		state.w156 = state.w162 & state.w15; state.w156 = state.w162 ^ state.w156;
		state.w156 = state.w7 & (~ state.w156); state.w162 = state.w23 & (~ state.w186);
		state.w162 = state.w131 ^ state.w162; state.w68 = state.w162 ^ state.w68;
		state.w68 = state.w7 & (~ state.w68); state.w66 = state.w23 & state.w178;
		state.w66 = state.w131 ^ state.w66;
		state.w66 = state.w15 | state.w66; state.w52 = state.w23 & (~ state.w131);
		state.w52 = state.w127 ^ state.w52; state.w72 = state.w52 ^ state.w72;
		state.w72 = state.w7 & (~ state.w72); state.w52 = state.w23 & state.w61;
		state.w66 = state.w52 ^ state.w66; state.w72 = state.w66 ^ state.w72;
		state.w72 = state.w39 & state.w72; state.w66 = state.w23 & (~ state.w186);
		state.w66 = state.w127 ^ state.w66; state.w180 = state.w66 ^ state.w180;
		state.w68 = state.w180 ^ state.w68; state.w68 = state.w39 & state.w68;
		state.w180 = state.w23 & state.w61; state.w180 = state.w31 ^ state.w180;
		state.w140 = state.w180 ^ state.w140; state.w140 = state.w7 & state.w140;
		state.w180 = state.w23 & (~ state.w131); state.w180 = state.w139 ^ state.w180;
		state.w140 = state.w180 ^ state.w140; state.w140 = state.w39 & (~ state.w140);
		state.w178 = state.w23 & (~ state.w178); state.w178 = state.w186 ^ state.w178;
		state.w58 = state.w178 ^ state.w58; state.w178 = state.w23 & state.w131;
		state.w178 = state.w181 ^ state.w178; state.w184 = state.w178 ^ state.w184;
		state.w184 = state.w7 & state.w184; state.w83 = state.w178 ^ state.w83;
		state.w81 = state.w83 ^ state.w81; state.w140 = state.w81 ^ state.w140;
		// w122 is still the entry value when it is XORed in here, and this is the last write to
		// w140 in the call.
		state.w140 = state.w140 ^ state.w122; state.w81 = state.w23 & state.w61;
		state.w81 = state.w61 ^ state.w81; state.w81 = state.w81 & state.w15;
		state.w81 = state.w7 & (~ state.w81); state.w81 = state.w58 ^ state.w81;
		state.w58 = state.w23 & (~ state.w131); state.w58 = state.w131 ^ state.w58;
		state.w183 = state.w58 ^ state.w183; state.w183 = state.w7 & state.w183;
		state.w183 = state.w39 & (~ state.w183); state.w183 = state.w81 ^ state.w183;
		// w32 is finished, and w183, w81 and w58 all take the same w32 AND NOT w159. Each copy is
		// then changed along its own path.
		state.w32 = state.w183 ^ state.w32; state.w183 = state.w32 & (~ state.w159);
		state.w81 = state.w32 & (~ state.w159); state.w58 = state.w32 & (~ state.w159);
		// (w159 OR w32) XOR w32 equals w159 AND NOT w32. With w159=0b0110 and w32=0b0011 the OR is
		// 0b0111 and the XOR gives 0b0100.
		state.w131 = state.w159 | state.w32; state.w131 = state.w32 ^ state.w131;
		state.w83 = state.w159 | state.w32; state.w178 = state.w23 & (~ state.w61);
		state.w178 = state.w139 ^ state.w178; state.w139 = state.w178 ^ state.w15;
		state.w184 = state.w139 ^ state.w184; state.w68 = state.w184 ^ state.w68;
		// w50 is finished and paired with w4. w186 = w4 AND NOT (w4 AND NOT w50) reduces to w4 AND
		// w50, the same as w184, and w66 = w4 OR w180 equals w4 OR w50, the same as w68. These
		// pairings are what the final block reads.
		state.w50 = state.w68 ^ state.w50; state.w68 = state.w4 | state.w50;
		state.w184 = state.w50 & state.w4; state.w139 = state.w50 ^ state.w4;
		state.w181 = state.w4 & (~ state.w50); state.w186 = state.w4 & (~ state.w181);
		state.w180 = state.w50 & (~ state.w4); state.w66 = state.w4 | state.w180;
		state.w178 = state.w15 | state.w178; state.w178 = state.w162 ^ state.w178;
		state.w156 = state.w178 ^ state.w156; state.w72 = state.w156 ^ state.w72;
		// w54 was read with its entry value all through the w38 block and changes only here, after
		// its last use there.
		state.w54 = state.w72 ^ state.w54; state.w71 = state.w56 | state.w71;
		state.w71 = state.w0 ^ state.w71;
		state.w71 = state.w71 & (~ state.w36); state.w111 = state.w56 | state.w111;
		state.w163 = state.w111 ^ state.w163; state.w163 = state.w108 | state.w163;
		// w117 is finished and drives most of the block that follows, usually paired with w134,
		// w11, w161, w129 and w41. w163 is then taken as w117 AND NOT w134.
		state.w163 = state.w99 ^ state.w163; state.w117 = state.w163 ^ state.w117;
		state.w163 = state.w117 & (~ state.w134);
		state.w99 = state.w163 & (~ state.w11); state.w99 = state.w117 ^ state.w99;
		state.w111 = state.w161 | state.w99; state.w111 = state.w117 ^ state.w111;
		state.w111 = state.w41 | state.w111; state.w56 = state.w163 & (~ state.w161);
		state.w0 = state.w163 & (~ state.w161); state.w158 = state.w117 & (~ state.w158);
		state.w158 = state.w1 ^ state.w158; state.w1 = state.w129 & state.w158;
		state.w72 = state.w117 | state.w67; state.w72 = state.w72 & (~ state.w129);
		state.w72 = state.w158 ^ state.w72; state.w158 = state.w134 & (~ state.w117);
		state.w156 = state.w158 & (~ state.w11); state.w178 = state.w156 & (~ state.w161);
		state.w156 = state.w161 | state.w156; state.w130 = state.w117 | state.w130;
		state.w130 = state.w64 ^ state.w130; state.w1 = state.w130 ^ state.w1;
		state.w130 = state.w134 | state.w117; state.w162 = state.w11 | state.w130;
		// (w161 OR w130) XOR w130 equals w161 AND NOT w130. w130 here is w134 OR w117.
		state.w127 = state.w161 | state.w130; state.w127 = state.w130 ^ state.w127;
		state.w52 = state.w130 & (~ state.w11); state.w52 = state.w134 ^ state.w52;
		state.w0 = state.w52 ^ state.w0; state.w0 = state.w41 | state.w0;
		// w52 and w147 both take w130 AND NOT w11, as w17 does two lines later. Each is then
		// extended separately, and all three later meet in the w0 and w73 sums.
		state.w52 = state.w130 & (~ state.w11); state.w147 = state.w130 & (~ state.w11);
		state.w94 = state.w130 & (~ state.w117); state.w166 = state.w11 | state.w94;
		state.w166 = state.w163 ^ state.w166; state.w17 = state.w130 & (~ state.w11);
		state.w17 = state.w161 | state.w17; state.w168 = state.w117 & state.w168;
		state.w168 = state.w129 & (~ state.w168); state.w57 = state.w134 & state.w117;
		state.w185 = state.w57 & (~ state.w11); state.w185 = state.w117 ^ state.w185;
		state.w48 = state.w161 | state.w185; state.w185 = state.w185 & state.w161;
		state.w185 = state.w117 ^ state.w185; state.w185 = state.w41 | state.w185;
		state.w96 = state.w117 & (~ state.w57); state.w137 = state.w11 | state.w96;
		state.w137 = state.w130 ^ state.w137; state.w156 = state.w137 ^ state.w156;
		state.w111 = state.w156 ^ state.w111; state.w147 = state.w96 ^ state.w147;
		state.w73 = state.w147 ^ state.w73; state.w73 = state.w73 & (~ state.w41);
		state.w73 = state.w127 ^ state.w73; state.w73 = state.w112 & (~ state.w73);
		state.w178 = state.w57 ^ state.w178; state.w127 = state.w57 & (~ state.w11);
		state.w127 = state.w158 ^ state.w127; state.w158 = state.w11 | state.w117;
		state.w158 = state.w130 ^ state.w158;
		state.w158 = state.w161 & (~ state.w158); state.w158 = state.w117 ^ state.w158;
		state.w158 = state.w158 & (~ state.w41); state.w6 = state.w6 & (~ state.w117);
		state.w74 = state.w117 & state.w74; state.w74 = state.w98 ^ state.w74;
		state.w74 = state.w129 & state.w74; state.w74 = state.w176 ^ state.w74;
		state.w74 = state.w161 | state.w74; state.w74 = state.w1 ^ state.w74;
		// This is the second XOR into w42. Its earlier reads in the w0 to w109 block saw the first
		// update, while the statements after this one and the final block see this value.
		state.w42 = state.w74 ^ state.w42; state.w74 = state.w42 & (~ state.w186);
		state.w74 = state.w50 ^ state.w74;
		state.w74 = state.w124 | state.w74; state.w1 = state.w42 & (~ state.w180);
		state.w176 = state.w134 ^ state.w117; state.w98 = state.w176 & (~ state.w11);
		state.w98 = state.w57 ^ state.w98; state.w48 = state.w98 ^ state.w48;
		state.w185 = state.w48 ^ state.w185; state.w162 = state.w176 ^ state.w162;
		state.w17 = state.w162 ^ state.w17; state.w0 = state.w17 ^ state.w0;
		// w14 is finished. The next group combines it with w187, w22, w141, w182, w3, w27 and w78,
		// which must still hold the values set right after w22 was formed.
		state.w73 = state.w0 ^ state.w73; state.w14 = state.w73 ^ state.w14;
		// (w14 AND w187) XOR w187 equals w187 AND NOT w14. For w14=0b1010 and w187=0b0110 the AND
		// is 0b0010, giving 0b0100.
		state.w73 = state.w14 & state.w187; state.w73 = state.w187 ^ state.w73;
		state.w0 = state.w78 ^ state.w14; state.w17 = state.w14 & state.w187;
		state.w17 = state.w22 ^ state.w17; state.w162 = state.w14 & state.w141;
		state.w48 = state.w14 & (~ state.w187); state.w48 = state.w187 ^ state.w48;
		state.w98 = state.w14 & state.w22; state.w98 = state.w141 ^ state.w98;
		state.w57 = state.w14 & state.w182; state.w57 = state.w3 ^ state.w57;
		state.w3 = state.w14 & state.w3; state.w3 = state.w104 ^ state.w3;
		state.w130 = state.w14 & (~ state.w27); state.w130 = state.w141 ^ state.w130;
		state.w147 = state.w14 & (~ state.w187); state.w147 = state.w22 ^ state.w147;
		state.w96 = state.w14 & (~ state.w187); state.w96 = state.w182 ^ state.w96;
		state.w156 = state.w14 & state.w27; state.w156 = state.w27 ^ state.w156;
		state.w137 = state.w14 & (~ state.w78); state.w137 = state.w104 ^ state.w137;
		state.w104 = state.w14 & state.w187; state.w104 = state.w182 ^ state.w104;
		state.w182 = state.w176 & (~ state.w11); state.w182 = state.w163 ^ state.w182;
		state.w56 = state.w182 ^ state.w56; state.w56 = state.w56 & (~ state.w41);
		state.w56 = state.w112 & (~ state.w56); state.w182 = state.w161 | state.w176;
		state.w182 = state.w99 ^ state.w182; state.w182 = state.w182 & (~ state.w41);
		state.w182 = state.w178 ^ state.w182; state.w182 = state.w112 & state.w182;
		state.w182 = state.w111 ^ state.w182; state.w105 = state.w182 ^ state.w105;
		state.w52 = state.w176 ^ state.w52; state.w52 = state.w161 | state.w52;
		state.w52 = state.w166 ^ state.w52; state.w158 = state.w52 ^ state.w158;
		// w36 was read with its entry value all through the w44 block. It changes only here, after
		// all those reads.
		state.w56 = state.w158 ^ state.w56; state.w36 = state.w56 ^ state.w36;
		state.w172 = state.w172 & (~ state.w117); state.w93 = state.w117 & state.w93;
		state.w93 = state.w129 & state.w93; state.w119 = state.w117 & (~ state.w119);
		state.w119 = state.w177 ^ state.w119; state.w119 = state.w129 & state.w119;
		state.w119 = state.w6 ^ state.w119; state.w119 = state.w161 | state.w119;
		state.w173 = state.w117 & state.w173; state.w173 = state.w97 ^ state.w173;
		state.w173 = state.w129 & state.w173; state.w173 = state.w172 ^ state.w173;
		state.w173 = state.w161 | state.w173; state.w173 = state.w72 ^ state.w173;
		// This is the second XOR into w38. Every earlier use of w38 in the large mask block saw
		// the first value.
		state.w38 = state.w173 ^ state.w38; state.w173 = state.w161 | state.w117;
		state.w173 = state.w127 ^ state.w173; state.w173 = state.w41 | state.w173;
		state.w174 = state.w117 & (~ state.w174); state.w174 = state.w60 ^ state.w174;
		state.w60 = state.w11 | state.w117; state.w60 = state.w161 | state.w60;
		state.w60 = state.w94 ^ state.w60; state.w173 = state.w60 ^ state.w173;
		state.w173 = state.w112 & (~ state.w173); state.w173 = state.w185 ^ state.w173;
		// w76 is finished and paired with w32 and w159. w185 and w173 both become w159 OR w32 OR
		// w76, and then only w173 is XORed with w76.
		state.w76 = state.w173 ^ state.w76; state.w173 = state.w32 | state.w76;
		state.w185 = state.w159 | state.w173; state.w173 = state.w159 | state.w173;
		state.w173 = state.w76 ^ state.w173; state.w60 = state.w76 ^ state.w32;
		state.w94 = state.w159 | state.w60; state.w127 = state.w60 & (~ state.w159);
		state.w72 = state.w60 ^ state.w159; state.w172 = state.w32 & (~ state.w76);
		state.w97 = state.w32 & (~ state.w172); state.w97 = state.w159 | state.w97;
		state.w97 = state.w172 ^ state.w97; state.w183 = state.w172 ^ state.w183;
		state.w127 = state.w172 ^ state.w127; state.w6 = state.w76 & state.w32;
		state.w6 = state.w6 ^ state.w159; state.w177 = state.w76 & (~ state.w32);
		state.w56 = state.w32 | state.w177; state.w94 = state.w56 ^ state.w94;
		state.w56 = state.w56 & (~ state.w159);
		state.w56 = state.w76 ^ state.w56; state.w158 = state.w159 | state.w177;
		state.w158 = state.w60 ^ state.w158; state.w60 = state.w177 & (~ state.w159);
		state.w58 = state.w177 ^ state.w58;
		state.w171 = state.w117 & (~ state.w171);
		state.w171 = state.w154 ^ state.w171;
		state.w171 = state.w129 & (~ state.w171);
		state.w171 = state.w174 ^ state.w171; state.w119 = state.w171 ^ state.w119;
		// w24 was read with its entry value in the w145 update near the start and changes only
		// here. It then masks the w76, w32 and w159 pairings built just above.
		state.w24 = state.w119 ^ state.w24; state.w173 = state.w173 & (~ state.w24);
		state.w173 = state.w72 ^ state.w173; state.w119 = state.w131 & state.w24;
		state.w119 = state.w83 ^ state.w119; state.w119 = state.w86 & (~ state.w119);
		state.w56 = state.w24 | state.w56; state.w81 = state.w24 & (~ state.w81);
		state.w81 = state.w94 ^ state.w81; state.w131 = state.w131 & state.w24;
		state.w131 = state.w185 ^ state.w131; state.w119 = state.w131 ^ state.w119;
		state.w131 = state.w172 & (~ state.w24); state.w131 = state.w172 ^ state.w131;
		state.w131 = state.w86 & (~ state.w131); state.w131 = state.w81 ^ state.w131;
		state.w158 = state.w24 & (~ state.w158); state.w158 = state.w72 ^ state.w158;
		state.w83 = state.w24 & (~ state.w83); state.w83 = state.w127 ^ state.w83;
		state.w83 = state.w86 & (~ state.w83); state.w83 = state.w56 ^ state.w83;
		state.w172 = state.w24 & (~ state.w172); state.w172 = state.w76 ^ state.w172;
		state.w172 = state.w86 & (~ state.w172); state.w172 = state.w173 ^ state.w172;
		state.w97 = state.w97 ^ state.w24; state.w173 = state.w24 & (~ state.w6);
		state.w173 = state.w76 ^ state.w173; state.w173 = state.w173 & state.w86;
		state.w173 = state.w97 ^ state.w173; state.w6 = state.w24 | state.w6;
		state.w6 = state.w72 ^ state.w6; state.w6 = state.w86 & (~ state.w6);
		state.w72 = state.w32 | state.w24; state.w58 = state.w58 & state.w24;
		state.w58 = state.w183 ^ state.w58; state.w58 = state.w86 & (~ state.w58);
		state.w58 = state.w158 ^ state.w58; state.w158 = state.w24 & (~ state.w32);
		state.w60 = state.w60 & state.w24; state.w60 = state.w32 ^ state.w60;
		state.w6 = state.w60 ^ state.w6; state.w60 = state.w24 & (~ state.w32);
		state.w175 = state.w117 & state.w175; state.w175 = state.w136 ^ state.w175;
		state.w93 = state.w175 ^ state.w93; state.w93 = state.w93 & (~ state.w161);
		state.w64 = state.w117 & (~ state.w64); state.w64 = state.w167 ^ state.w64;
		state.w168 = state.w64 ^ state.w168; state.w93 = state.w168 ^ state.w93;
		// The first write to w122 comes right after the w93 XOR. Before it, every read of w122 in
		// the call used the entry value.
		state.w93 = state.w93 ^ state.w44; state.w122 = state.w44 & (~ state.w122);
		state.w122 = state.w102 ^ state.w122; state.w114 = state.w122 ^ state.w114;
		state.w71 = state.w114 ^ state.w71; state.w95 = state.w71 ^ state.w95;
		// w115 is finished and paired with w9, w134 and w63. w9 still holds the value from the
		// w100 chain.
		state.w115 = state.w95 ^ state.w115; state.w95 = state.w9 & (~ state.w115);
		state.w71 = state.w134 & state.w95; state.w114 = state.w115 & state.w9;
		state.w102 = state.w134 & state.w114; state.w102 = state.w95 ^ state.w102;
		state.w102 = state.w63 | state.w102; state.w95 = state.w9 | state.w115;
		state.w95 = state.w134 & (~ state.w95);
		state.w95 = state.w95 & state.w63;
		state.w95 = state.w100 ^ state.w95; state.w100 = state.w115 & (~ state.w9);
		state.w44 = state.w134 & state.w100; state.w44 = state.w100 ^ state.w44;
		state.w44 = state.w44 & state.w63; state.w71 = state.w100 ^ state.w71;
		state.w168 = state.w63 | state.w71; state.w71 = state.w71 & state.w63;
		state.w100 = state.w9 | state.w100; state.w64 = state.w134 & state.w100;
		state.w64 = state.w114 ^ state.w64; state.w71 = state.w64 ^ state.w71;
		state.w100 = state.w100 ^ state.w134; state.w100 = state.w63 & state.w100;
		state.w100 = state.w142 ^ state.w100; state.w100 = state.w89 & (~ state.w100);
		state.w142 = state.w115 & (~ state.w63); state.w142 = state.w148 ^ state.w142;
		state.w142 = state.w89 & (~ state.w142); state.w142 = state.w71 ^ state.w142;
		state.w142 = state.w142 & (~ state.w112); state.w71 = state.w115 ^ state.w9;
		state.w144 = state.w71 ^ state.w144; state.w144 = state.w89 & state.w144;
		state.w144 = state.w95 ^ state.w144; state.w95 = state.w134 & (~ state.w71);
		state.w95 = state.w9 ^ state.w95; state.w148 = state.w63 | state.w95;
		state.w95 = state.w63 | state.w95; state.w64 = state.w134 & (~ state.w71);
		state.w64 = state.w115 ^ state.w64; state.w95 = state.w64 ^ state.w95;
		state.w95 = state.w89 & (~ state.w95); state.w95 = state.w168 ^ state.w95;
		state.w95 = state.w95 & (~ state.w112); state.w168 = state.w134 & (~ state.w71);
		state.w168 = state.w63 | state.w168; state.w114 = state.w134 & (~ state.w115);
		state.w114 = state.w71 ^ state.w114; state.w114 = state.w114 ^ state.w63;
		state.w138 = state.w115 ^ state.w138; state.w102 = state.w138 ^ state.w102;
		state.w19 = state.w102 ^ state.w19; state.w95 = state.w19 ^ state.w95;
		// w30 is finished, and w17 is then cleared in every bit where w30 is set. w30 was read
		// with its entry value in the w38 block.
		state.w30 = state.w95 ^ state.w30; state.w17 = state.w17 & (~ state.w30);
		state.w95 = state.w89 & state.w138; state.w95 = state.w114 ^ state.w95;
		// w40 was read with its entry value in the w188 and w120 steps near the start. It is
		// updated here and then paired with w24 and w32.
		state.w142 = state.w95 ^ state.w142; state.w40 = state.w142 ^ state.w40;
		state.w142 = state.w40 ^ state.w24; state.w95 = state.w32 | state.w40;
		state.w95 = state.w142 ^ state.w95; state.w114 = state.w40 & (~ state.w24);
		state.w19 = state.w114 & (~ state.w32); state.w102 = state.w114 & (~ state.w32);
		state.w167 = state.w24 | state.w114; state.w175 = state.w167 & (~ state.w32);
		state.w136 = state.w167 & (~ state.w32); state.w136 = state.w24 ^ state.w136;
		state.w60 = state.w114 ^ state.w60; state.w183 = state.w114 & (~ state.w32);
		state.w183 = state.w24 ^ state.w183; state.w97 = state.w40 | state.w24;
		state.w72 = state.w97 ^ state.w72; state.w97 = state.w40 & (~ state.w32);
		state.w56 = state.w24 & (~ state.w40); state.w102 = state.w56 ^ state.w102;
		state.w127 = state.w24 & (~ state.w56); state.w175 = state.w127 ^ state.w175;
		state.w81 = state.w32 | state.w127; state.w81 = state.w56 ^ state.w81;
		state.w185 = state.w56 & (~ state.w32); state.w185 = state.w167 ^ state.w185;
		state.w167 = state.w56 ^ state.w32; state.w94 = state.w40 & (~ state.w32);
		state.w94 = state.w40 ^ state.w94; state.w171 = state.w40 & state.w24;
		state.w171 = state.w171 & (~ state.w32); state.w171 = state.w127 ^ state.w171;
		state.w148 = state.w138 ^ state.w148; state.w148 = state.w89 & state.w148;
		state.w168 = state.w138 ^ state.w168; state.w148 = state.w168 ^ state.w148;
		state.w148 = state.w148 | state.w112; state.w148 = state.w144 ^ state.w148;
		// w12 takes the w148 chain, and w148 is freed at once for w134 AND w115.
		state.w12 = state.w148 ^ state.w12; state.w148 = state.w134 & state.w115;
		state.w148 = state.w71 ^ state.w148; state.w71 = state.w63 & state.w148;
		state.w71 = state.w138 ^ state.w71; state.w100 = state.w71 ^ state.w100;
		state.w148 = state.w63 & (~ state.w148); state.w148 = state.w64 ^ state.w148;
		state.w148 = state.w89 & state.w148; state.w148 = state.w44 ^ state.w148;
		state.w148 = state.w112 | state.w148; state.w148 = state.w100 ^ state.w148;
		// w26 was read with its entry value in the w42 block and is updated here. The last stretch
		// pairs it with w4, w42, w50 and the w180, w181 and w186 pairings built from w4 and w50.
		state.w26 = state.w148 ^ state.w26; state.w148 = state.w26 & state.w4;
		state.w148 = state.w4 ^ state.w148; state.w148 = state.w42 & (~ state.w148);
		state.w100 = state.w26 & state.w180; state.w100 = state.w4 ^ state.w100;
		// Both words take w42 AND NOT the old w100. The first statement does not write w100, so
		// w44 and w100 end up equal.
		state.w44 = state.w42 & (~ state.w100); state.w100 = state.w42 & (~ state.w100);
		state.w64 = state.w4 ^ state.w26; state.w64 = state.w42 & (~ state.w64);
		state.w71 = state.w26 & state.w139; state.w71 = state.w139 ^ state.w71;
		state.w138 = state.w42 & (~ state.w26); state.w144 = state.w26 & state.w4;
		state.w144 = state.w186 ^ state.w144; state.w144 = state.w42 & (~ state.w144);
		state.w168 = state.w26 & (~ state.w180); state.w168 = state.w181 ^ state.w168;
		state.w138 = state.w168 ^ state.w138; state.w148 = state.w168 ^ state.w148;
		state.w148 = state.w148 & (~ state.w124); state.w168 = state.w26 & (~ state.w4);
		state.w168 = state.w181 ^ state.w168; state.w168 = state.w42 & state.w168;
		state.w127 = state.w26 & state.w181; state.w127 = state.w181 ^ state.w127;
		state.w174 = state.w26 & (~ state.w181); state.w174 = state.w50 ^ state.w174;
		state.w64 = state.w174 ^ state.w64; state.w64 = state.w64 & (~ state.w124);
		// w68 still holds w4 OR w50 from the w50 pairing. Here it is masked by w26, cleared where
		// w42 is set, ORed with w124 and XORed with w138.
		state.w68 = state.w26 & (~ state.w68);
		state.w68 = state.w68 & (~ state.w42);
		state.w68 = state.w124 | state.w68; state.w68 = state.w138 ^ state.w68;
		state.w138 = state.w26 & state.w50; state.w138 = state.w186 ^ state.w138;
		state.w138 = state.w42 & (~ state.w138); state.w174 = state.w26 & state.w4;
		state.w174 = state.w42 & (~ state.w174); state.w174 = state.w71 ^ state.w174;
		state.w174 = state.w174 & (~ state.w124); state.w177 = state.w26 & (~ state.w181);
		state.w177 = state.w4 ^ state.w177; state.w1 = state.w177 ^ state.w1;
		// The round's last write. w74 ends as its value from the w117 stage XOR w1, where w1 is
		// now w177 XOR (w42 AND NOT w180).
		state.w74 = state.w1 ^ state.w74;
	}
}
