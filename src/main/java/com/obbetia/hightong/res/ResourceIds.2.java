package com.obbetia.hightong.res;

/**
 * Excerpt: this file shows part of the ResourceIds class, the part holding the Dimen dimension resource IDs.
 */
public final class ResourceIds {

    /**
     * Every value in this class follows one rule. The upper half is always 0x7f07, and the low 16
     * bits are the name's numeric suffix plus 0xfd (253). For example, dime_px2dip_37 gives 37 +
     * 253 = 290 = 0x122, so its value is 0x7f070122. The mapping is one-to-one in the suffix, so
     * no two constants here share a value. The top byte 0x7f is below 0x80, so every value is a
     * positive int. Each field is a static final int with a constant initializer, so Java inlines
     * the number into every class that reads it at compile time. A value changed here is not seen
     * by callers that were already compiled until they are rebuilt.
     */
    public static final class Dimen {

        /**
         * The first run of consecutive values starts here. It covers suffixes 37 through 72 and
         * low halves 0x122 through 0x145, each one greater than the one before.
         */
        public static final int dime_px2dip_37 = 0x7f070122;

        public static final int dime_px2dip_38 = 0x7f070123;

        public static final int dime_px2dip_39 = 0x7f070124;

        public static final int dime_px2dip_40 = 0x7f070125;

        public static final int dime_px2dip_41 = 0x7f070126;

        public static final int dime_px2dip_42 = 0x7f070127;

        public static final int dime_px2dip_43 = 0x7f070128;

        public static final int dime_px2dip_44 = 0x7f070129;

        public static final int dime_px2dip_45 = 0x7f07012a;

        public static final int dime_px2dip_46 = 0x7f07012b;

        public static final int dime_px2dip_47 = 0x7f07012c;

        public static final int dime_px2dip_48 = 0x7f07012d;

        public static final int dime_px2dip_49 = 0x7f07012e;

        public static final int dime_px2dip_50 = 0x7f07012f;

        public static final int dime_px2dip_51 = 0x7f070130;

        public static final int dime_px2dip_52 = 0x7f070131;

        public static final int dime_px2dip_53 = 0x7f070132;

        public static final int dime_px2dip_54 = 0x7f070133;

        public static final int dime_px2dip_55 = 0x7f070134;

        public static final int dime_px2dip_56 = 0x7f070135;

        public static final int dime_px2dip_57 = 0x7f070136;

        public static final int dime_px2dip_58 = 0x7f070137;

        public static final int dime_px2dip_59 = 0x7f070138;

        public static final int dime_px2dip_60 = 0x7f070139;

        public static final int dime_px2dip_61 = 0x7f07013a;

        public static final int dime_px2dip_62 = 0x7f07013b;

        public static final int dime_px2dip_63 = 0x7f07013c;

        public static final int dime_px2dip_64 = 0x7f07013d;

        public static final int dime_px2dip_65 = 0x7f07013e;

        public static final int dime_px2dip_66 = 0x7f07013f;

        public static final int dime_px2dip_67 = 0x7f070140;

        public static final int dime_px2dip_68 = 0x7f070141;

        public static final int dime_px2dip_69 = 0x7f070142;

        public static final int dime_px2dip_70 = 0x7f070143;

        public static final int dime_px2dip_71 = 0x7f070144;

        /**
         * This is the last of the first run: 72 + 253 = 325 = 0x145. The next declared suffix is
         * 369, so the value jumps with it to 0x26e rather than continuing at 0x146.
         */
        public static final int dime_px2dip_72 = 0x7f070145;

        /**
         * The second run starts here, with 369 + 253 = 622 = 0x26e. Through suffix 722, every step
         * of one in the name is a step of one in the value. A constant added to this run whose
         * value breaks the suffix-plus-253 rule can land on a number a neighbouring name already
         * holds.
         */
        public static final int dime_px2dip_369 = 0x7f07026e;

        public static final int dime_px2dip_370 = 0x7f07026f;

        public static final int dime_px2dip_371 = 0x7f070270;

        public static final int dime_px2dip_372 = 0x7f070271;

        public static final int dime_px2dip_373 = 0x7f070272;

        public static final int dime_px2dip_374 = 0x7f070273;

        public static final int dime_px2dip_375 = 0x7f070274;

        public static final int dime_px2dip_376 = 0x7f070275;

        public static final int dime_px2dip_377 = 0x7f070276;

        public static final int dime_px2dip_378 = 0x7f070277;

        public static final int dime_px2dip_379 = 0x7f070278;

        public static final int dime_px2dip_380 = 0x7f070279;

        public static final int dime_px2dip_381 = 0x7f07027a;

        public static final int dime_px2dip_382 = 0x7f07027b;

        public static final int dime_px2dip_383 = 0x7f07027c;

        public static final int dime_px2dip_384 = 0x7f07027d;

        public static final int dime_px2dip_385 = 0x7f07027e;

        public static final int dime_px2dip_386 = 0x7f07027f;

        public static final int dime_px2dip_387 = 0x7f070280;

        public static final int dime_px2dip_388 = 0x7f070281;

        public static final int dime_px2dip_389 = 0x7f070282;

        public static final int dime_px2dip_390 = 0x7f070283;

        public static final int dime_px2dip_391 = 0x7f070284;

        public static final int dime_px2dip_392 = 0x7f070285;

        public static final int dime_px2dip_393 = 0x7f070286;

        public static final int dime_px2dip_394 = 0x7f070287;

        public static final int dime_px2dip_395 = 0x7f070288;

        public static final int dime_px2dip_396 = 0x7f070289;

        public static final int dime_px2dip_397 = 0x7f07028a;

        public static final int dime_px2dip_398 = 0x7f07028b;

        public static final int dime_px2dip_399 = 0x7f07028c;

        public static final int dime_px2dip_400 = 0x7f07028d;

        public static final int dime_px2dip_401 = 0x7f07028e;

        public static final int dime_px2dip_402 = 0x7f07028f;

        public static final int dime_px2dip_403 = 0x7f070290;

        public static final int dime_px2dip_404 = 0x7f070291;

        public static final int dime_px2dip_405 = 0x7f070292;

        public static final int dime_px2dip_406 = 0x7f070293;

        public static final int dime_px2dip_407 = 0x7f070294;

        public static final int dime_px2dip_408 = 0x7f070295;

        public static final int dime_px2dip_409 = 0x7f070296;

        public static final int dime_px2dip_410 = 0x7f070297;

        public static final int dime_px2dip_411 = 0x7f070298;

        public static final int dime_px2dip_412 = 0x7f070299;

        public static final int dime_px2dip_413 = 0x7f07029a;

        public static final int dime_px2dip_414 = 0x7f07029b;

        public static final int dime_px2dip_415 = 0x7f07029c;

        public static final int dime_px2dip_416 = 0x7f07029d;

        public static final int dime_px2dip_417 = 0x7f07029e;

        public static final int dime_px2dip_418 = 0x7f07029f;

        public static final int dime_px2dip_419 = 0x7f0702a0;

        public static final int dime_px2dip_420 = 0x7f0702a1;

        public static final int dime_px2dip_421 = 0x7f0702a2;

        public static final int dime_px2dip_422 = 0x7f0702a3;

        public static final int dime_px2dip_423 = 0x7f0702a4;

        public static final int dime_px2dip_424 = 0x7f0702a5;

        public static final int dime_px2dip_425 = 0x7f0702a6;

        public static final int dime_px2dip_426 = 0x7f0702a7;

        public static final int dime_px2dip_427 = 0x7f0702a8;

        public static final int dime_px2dip_428 = 0x7f0702a9;

        public static final int dime_px2dip_429 = 0x7f0702aa;

        public static final int dime_px2dip_430 = 0x7f0702ab;

        public static final int dime_px2dip_431 = 0x7f0702ac;

        public static final int dime_px2dip_432 = 0x7f0702ad;

        public static final int dime_px2dip_433 = 0x7f0702ae;

        public static final int dime_px2dip_434 = 0x7f0702af;

        public static final int dime_px2dip_435 = 0x7f0702b0;

        public static final int dime_px2dip_436 = 0x7f0702b1;

        public static final int dime_px2dip_437 = 0x7f0702b2;

        public static final int dime_px2dip_438 = 0x7f0702b3;

        public static final int dime_px2dip_439 = 0x7f0702b4;

        public static final int dime_px2dip_440 = 0x7f0702b5;

        public static final int dime_px2dip_441 = 0x7f0702b6;

        public static final int dime_px2dip_442 = 0x7f0702b7;

        public static final int dime_px2dip_443 = 0x7f0702b8;

        public static final int dime_px2dip_444 = 0x7f0702b9;

        public static final int dime_px2dip_445 = 0x7f0702ba;

        public static final int dime_px2dip_446 = 0x7f0702bb;

        public static final int dime_px2dip_447 = 0x7f0702bc;

        public static final int dime_px2dip_448 = 0x7f0702bd;

        public static final int dime_px2dip_449 = 0x7f0702be;

        public static final int dime_px2dip_450 = 0x7f0702bf;

        public static final int dime_px2dip_451 = 0x7f0702c0;

        public static final int dime_px2dip_452 = 0x7f0702c1;

        public static final int dime_px2dip_453 = 0x7f0702c2;

        public static final int dime_px2dip_454 = 0x7f0702c3;

        public static final int dime_px2dip_455 = 0x7f0702c4;

        public static final int dime_px2dip_456 = 0x7f0702c5;

        public static final int dime_px2dip_457 = 0x7f0702c6;

        public static final int dime_px2dip_458 = 0x7f0702c7;

        public static final int dime_px2dip_459 = 0x7f0702c8;

        public static final int dime_px2dip_460 = 0x7f0702c9;

        public static final int dime_px2dip_461 = 0x7f0702ca;

        public static final int dime_px2dip_462 = 0x7f0702cb;

        public static final int dime_px2dip_463 = 0x7f0702cc;

        public static final int dime_px2dip_464 = 0x7f0702cd;

        public static final int dime_px2dip_465 = 0x7f0702ce;

        public static final int dime_px2dip_466 = 0x7f0702cf;

        public static final int dime_px2dip_467 = 0x7f0702d0;

        public static final int dime_px2dip_468 = 0x7f0702d1;

        public static final int dime_px2dip_469 = 0x7f0702d2;

        public static final int dime_px2dip_470 = 0x7f0702d3;

        public static final int dime_px2dip_471 = 0x7f0702d4;

        public static final int dime_px2dip_472 = 0x7f0702d5;

        public static final int dime_px2dip_473 = 0x7f0702d6;

        public static final int dime_px2dip_474 = 0x7f0702d7;

        public static final int dime_px2dip_475 = 0x7f0702d8;

        public static final int dime_px2dip_476 = 0x7f0702d9;

        public static final int dime_px2dip_477 = 0x7f0702da;

        public static final int dime_px2dip_478 = 0x7f0702db;

        public static final int dime_px2dip_479 = 0x7f0702dc;

        public static final int dime_px2dip_480 = 0x7f0702dd;

        public static final int dime_px2dip_481 = 0x7f0702de;

        public static final int dime_px2dip_482 = 0x7f0702df;

        public static final int dime_px2dip_483 = 0x7f0702e0;

        public static final int dime_px2dip_484 = 0x7f0702e1;

        public static final int dime_px2dip_485 = 0x7f0702e2;

        public static final int dime_px2dip_486 = 0x7f0702e3;

        public static final int dime_px2dip_487 = 0x7f0702e4;

        public static final int dime_px2dip_488 = 0x7f0702e5;

        public static final int dime_px2dip_489 = 0x7f0702e6;

        public static final int dime_px2dip_490 = 0x7f0702e7;

        public static final int dime_px2dip_491 = 0x7f0702e8;

        public static final int dime_px2dip_492 = 0x7f0702e9;

        public static final int dime_px2dip_493 = 0x7f0702ea;

        public static final int dime_px2dip_494 = 0x7f0702eb;

        public static final int dime_px2dip_495 = 0x7f0702ec;

        public static final int dime_px2dip_496 = 0x7f0702ed;

        public static final int dime_px2dip_497 = 0x7f0702ee;

        public static final int dime_px2dip_498 = 0x7f0702ef;

        public static final int dime_px2dip_499 = 0x7f0702f0;

        /**
         * This is a check in the middle of the second run: 500 + 253 = 753 = 0x2f1, which matches
         * the declared value.
         */
        public static final int dime_px2dip_500 = 0x7f0702f1;

        public static final int dime_px2dip_501 = 0x7f0702f2;

        public static final int dime_px2dip_502 = 0x7f0702f3;

        public static final int dime_px2dip_503 = 0x7f0702f4;

        public static final int dime_px2dip_504 = 0x7f0702f5;

        public static final int dime_px2dip_505 = 0x7f0702f6;

        public static final int dime_px2dip_506 = 0x7f0702f7;

        public static final int dime_px2dip_507 = 0x7f0702f8;

        public static final int dime_px2dip_508 = 0x7f0702f9;

        public static final int dime_px2dip_509 = 0x7f0702fa;

        public static final int dime_px2dip_510 = 0x7f0702fb;

        public static final int dime_px2dip_511 = 0x7f0702fc;

        public static final int dime_px2dip_512 = 0x7f0702fd;

        public static final int dime_px2dip_513 = 0x7f0702fe;

        public static final int dime_px2dip_514 = 0x7f0702ff;

        public static final int dime_px2dip_515 = 0x7f070300;

        public static final int dime_px2dip_516 = 0x7f070301;

        public static final int dime_px2dip_517 = 0x7f070302;

        public static final int dime_px2dip_518 = 0x7f070303;

        public static final int dime_px2dip_519 = 0x7f070304;

        public static final int dime_px2dip_520 = 0x7f070305;

        public static final int dime_px2dip_521 = 0x7f070306;

        public static final int dime_px2dip_522 = 0x7f070307;

        public static final int dime_px2dip_523 = 0x7f070308;

        public static final int dime_px2dip_524 = 0x7f070309;

        public static final int dime_px2dip_525 = 0x7f07030a;

        public static final int dime_px2dip_526 = 0x7f07030b;

        public static final int dime_px2dip_527 = 0x7f07030c;

        public static final int dime_px2dip_528 = 0x7f07030d;

        public static final int dime_px2dip_529 = 0x7f07030e;

        public static final int dime_px2dip_530 = 0x7f07030f;

        public static final int dime_px2dip_531 = 0x7f070310;

        public static final int dime_px2dip_532 = 0x7f070311;

        public static final int dime_px2dip_533 = 0x7f070312;

        public static final int dime_px2dip_534 = 0x7f070313;

        public static final int dime_px2dip_535 = 0x7f070314;

        public static final int dime_px2dip_536 = 0x7f070315;

        public static final int dime_px2dip_537 = 0x7f070316;

        public static final int dime_px2dip_538 = 0x7f070317;

        public static final int dime_px2dip_539 = 0x7f070318;

        public static final int dime_px2dip_540 = 0x7f070319;

        public static final int dime_px2dip_541 = 0x7f07031a;

        public static final int dime_px2dip_542 = 0x7f07031b;

        public static final int dime_px2dip_543 = 0x7f07031c;

        public static final int dime_px2dip_544 = 0x7f07031d;

        public static final int dime_px2dip_545 = 0x7f07031e;

        public static final int dime_px2dip_546 = 0x7f07031f;

        public static final int dime_px2dip_547 = 0x7f070320;

        public static final int dime_px2dip_548 = 0x7f070321;

        public static final int dime_px2dip_549 = 0x7f070322;

        public static final int dime_px2dip_550 = 0x7f070323;

        public static final int dime_px2dip_551 = 0x7f070324;

        public static final int dime_px2dip_552 = 0x7f070325;

        public static final int dime_px2dip_553 = 0x7f070326;

        public static final int dime_px2dip_554 = 0x7f070327;

        public static final int dime_px2dip_555 = 0x7f070328;

        public static final int dime_px2dip_556 = 0x7f070329;

        public static final int dime_px2dip_557 = 0x7f07032a;

        public static final int dime_px2dip_558 = 0x7f07032b;

        public static final int dime_px2dip_559 = 0x7f07032c;

        public static final int dime_px2dip_560 = 0x7f07032d;

        public static final int dime_px2dip_561 = 0x7f07032e;

        public static final int dime_px2dip_562 = 0x7f07032f;

        public static final int dime_px2dip_563 = 0x7f070330;

        public static final int dime_px2dip_564 = 0x7f070331;

        public static final int dime_px2dip_565 = 0x7f070332;

        public static final int dime_px2dip_566 = 0x7f070333;

        public static final int dime_px2dip_567 = 0x7f070334;

        public static final int dime_px2dip_568 = 0x7f070335;

        public static final int dime_px2dip_569 = 0x7f070336;

        public static final int dime_px2dip_570 = 0x7f070337;

        public static final int dime_px2dip_571 = 0x7f070338;

        public static final int dime_px2dip_572 = 0x7f070339;

        public static final int dime_px2dip_573 = 0x7f07033a;

        public static final int dime_px2dip_574 = 0x7f07033b;

        public static final int dime_px2dip_575 = 0x7f07033c;

        public static final int dime_px2dip_576 = 0x7f07033d;

        public static final int dime_px2dip_577 = 0x7f07033e;

        public static final int dime_px2dip_578 = 0x7f07033f;

        public static final int dime_px2dip_579 = 0x7f070340;

        public static final int dime_px2dip_580 = 0x7f070341;

        public static final int dime_px2dip_581 = 0x7f070342;

        public static final int dime_px2dip_582 = 0x7f070343;

        public static final int dime_px2dip_583 = 0x7f070344;

        public static final int dime_px2dip_584 = 0x7f070345;

        public static final int dime_px2dip_585 = 0x7f070346;

        public static final int dime_px2dip_586 = 0x7f070347;

        public static final int dime_px2dip_587 = 0x7f070348;

        public static final int dime_px2dip_588 = 0x7f070349;

        public static final int dime_px2dip_589 = 0x7f07034a;

        public static final int dime_px2dip_590 = 0x7f07034b;

        public static final int dime_px2dip_591 = 0x7f07034c;

        public static final int dime_px2dip_592 = 0x7f07034d;

        public static final int dime_px2dip_593 = 0x7f07034e;

        public static final int dime_px2dip_594 = 0x7f07034f;

        public static final int dime_px2dip_595 = 0x7f070350;

        public static final int dime_px2dip_596 = 0x7f070351;

        public static final int dime_px2dip_597 = 0x7f070352;

        public static final int dime_px2dip_598 = 0x7f070353;

        public static final int dime_px2dip_599 = 0x7f070354;

        public static final int dime_px2dip_600 = 0x7f070355;

        public static final int dime_px2dip_601 = 0x7f070356;

        public static final int dime_px2dip_602 = 0x7f070357;

        public static final int dime_px2dip_603 = 0x7f070358;

        public static final int dime_px2dip_604 = 0x7f070359;

        public static final int dime_px2dip_605 = 0x7f07035a;

        public static final int dime_px2dip_606 = 0x7f07035b;

        public static final int dime_px2dip_607 = 0x7f07035c;

        public static final int dime_px2dip_608 = 0x7f07035d;

        public static final int dime_px2dip_609 = 0x7f07035e;

        public static final int dime_px2dip_610 = 0x7f07035f;

        public static final int dime_px2dip_611 = 0x7f070360;

        public static final int dime_px2dip_612 = 0x7f070361;

        public static final int dime_px2dip_613 = 0x7f070362;

        public static final int dime_px2dip_614 = 0x7f070363;

        public static final int dime_px2dip_615 = 0x7f070364;

        public static final int dime_px2dip_616 = 0x7f070365;

        public static final int dime_px2dip_617 = 0x7f070366;

        public static final int dime_px2dip_618 = 0x7f070367;

        public static final int dime_px2dip_619 = 0x7f070368;

        public static final int dime_px2dip_620 = 0x7f070369;

        public static final int dime_px2dip_621 = 0x7f07036a;

        public static final int dime_px2dip_622 = 0x7f07036b;

        public static final int dime_px2dip_623 = 0x7f07036c;

        public static final int dime_px2dip_624 = 0x7f07036d;

        public static final int dime_px2dip_625 = 0x7f07036e;

        public static final int dime_px2dip_626 = 0x7f07036f;

        public static final int dime_px2dip_627 = 0x7f070370;

        public static final int dime_px2dip_628 = 0x7f070371;

        public static final int dime_px2dip_629 = 0x7f070372;

        public static final int dime_px2dip_630 = 0x7f070373;

        public static final int dime_px2dip_631 = 0x7f070374;

        public static final int dime_px2dip_632 = 0x7f070375;

        public static final int dime_px2dip_633 = 0x7f070376;

        public static final int dime_px2dip_634 = 0x7f070377;

        public static final int dime_px2dip_635 = 0x7f070378;

        public static final int dime_px2dip_636 = 0x7f070379;

        public static final int dime_px2dip_637 = 0x7f07037a;

        public static final int dime_px2dip_638 = 0x7f07037b;

        public static final int dime_px2dip_639 = 0x7f07037c;

        public static final int dime_px2dip_640 = 0x7f07037d;

        public static final int dime_px2dip_641 = 0x7f07037e;

        public static final int dime_px2dip_642 = 0x7f07037f;

        public static final int dime_px2dip_643 = 0x7f070380;

        public static final int dime_px2dip_644 = 0x7f070381;

        public static final int dime_px2dip_645 = 0x7f070382;

        public static final int dime_px2dip_646 = 0x7f070383;

        public static final int dime_px2dip_647 = 0x7f070384;

        public static final int dime_px2dip_648 = 0x7f070385;

        public static final int dime_px2dip_649 = 0x7f070386;

        public static final int dime_px2dip_650 = 0x7f070387;

        public static final int dime_px2dip_651 = 0x7f070388;

        public static final int dime_px2dip_652 = 0x7f070389;

        public static final int dime_px2dip_653 = 0x7f07038a;

        public static final int dime_px2dip_654 = 0x7f07038b;

        public static final int dime_px2dip_655 = 0x7f07038c;

        public static final int dime_px2dip_656 = 0x7f07038d;

        public static final int dime_px2dip_657 = 0x7f07038e;

        public static final int dime_px2dip_658 = 0x7f07038f;

        public static final int dime_px2dip_659 = 0x7f070390;

        public static final int dime_px2dip_660 = 0x7f070391;

        public static final int dime_px2dip_661 = 0x7f070392;

        public static final int dime_px2dip_662 = 0x7f070393;

        public static final int dime_px2dip_663 = 0x7f070394;

        public static final int dime_px2dip_664 = 0x7f070395;

        public static final int dime_px2dip_665 = 0x7f070396;

        public static final int dime_px2dip_666 = 0x7f070397;

        public static final int dime_px2dip_667 = 0x7f070398;

        public static final int dime_px2dip_668 = 0x7f070399;

        public static final int dime_px2dip_669 = 0x7f07039a;

        public static final int dime_px2dip_670 = 0x7f07039b;

        public static final int dime_px2dip_671 = 0x7f07039c;

        public static final int dime_px2dip_672 = 0x7f07039d;

        public static final int dime_px2dip_673 = 0x7f07039e;

        public static final int dime_px2dip_674 = 0x7f07039f;

        public static final int dime_px2dip_675 = 0x7f0703a0;

        public static final int dime_px2dip_676 = 0x7f0703a1;

        public static final int dime_px2dip_677 = 0x7f0703a2;

        public static final int dime_px2dip_678 = 0x7f0703a3;

        public static final int dime_px2dip_679 = 0x7f0703a4;

        public static final int dime_px2dip_680 = 0x7f0703a5;

        public static final int dime_px2dip_681 = 0x7f0703a6;

        public static final int dime_px2dip_682 = 0x7f0703a7;

        public static final int dime_px2dip_683 = 0x7f0703a8;

        public static final int dime_px2dip_684 = 0x7f0703a9;

        public static final int dime_px2dip_685 = 0x7f0703aa;

        public static final int dime_px2dip_686 = 0x7f0703ab;

        public static final int dime_px2dip_687 = 0x7f0703ac;

        public static final int dime_px2dip_688 = 0x7f0703ad;

        public static final int dime_px2dip_689 = 0x7f0703ae;

        public static final int dime_px2dip_690 = 0x7f0703af;

        public static final int dime_px2dip_691 = 0x7f0703b0;

        public static final int dime_px2dip_692 = 0x7f0703b1;

        public static final int dime_px2dip_693 = 0x7f0703b2;

        public static final int dime_px2dip_694 = 0x7f0703b3;

        public static final int dime_px2dip_695 = 0x7f0703b4;

        public static final int dime_px2dip_696 = 0x7f0703b5;

        public static final int dime_px2dip_697 = 0x7f0703b6;

        public static final int dime_px2dip_698 = 0x7f0703b7;

        public static final int dime_px2dip_699 = 0x7f0703b8;

        public static final int dime_px2dip_700 = 0x7f0703b9;

        public static final int dime_px2dip_701 = 0x7f0703ba;

        public static final int dime_px2dip_702 = 0x7f0703bb;

        public static final int dime_px2dip_703 = 0x7f0703bc;

        public static final int dime_px2dip_704 = 0x7f0703bd;

        public static final int dime_px2dip_705 = 0x7f0703be;

        public static final int dime_px2dip_706 = 0x7f0703bf;

        public static final int dime_px2dip_707 = 0x7f0703c0;

        public static final int dime_px2dip_708 = 0x7f0703c1;

        public static final int dime_px2dip_709 = 0x7f0703c2;

        public static final int dime_px2dip_710 = 0x7f0703c3;

        public static final int dime_px2dip_711 = 0x7f0703c4;

        public static final int dime_px2dip_712 = 0x7f0703c5;

        public static final int dime_px2dip_713 = 0x7f0703c6;

        public static final int dime_px2dip_714 = 0x7f0703c7;

        public static final int dime_px2dip_715 = 0x7f0703c8;

        public static final int dime_px2dip_716 = 0x7f0703c9;

        public static final int dime_px2dip_717 = 0x7f0703ca;

        public static final int dime_px2dip_718 = 0x7f0703cb;

        public static final int dime_px2dip_719 = 0x7f0703cc;

        public static final int dime_px2dip_720 = 0x7f0703cd;

        public static final int dime_px2dip_721 = 0x7f0703ce;

        /**
         * This ends the second run: 722 + 253 = 975 = 0x3cf, the highest value in this class.
         */
        public static final int dime_px2dip_722 = 0x7f0703cf;

        /**
         * These four small suffixes come last in the source but hold the lowest values, 0x101
         * through 0x104, since 4 + 253 = 257 = 0x101. Declaration order in a Java class does not
         * affect a constant's value or how it is read by name. Leaving them here or moving them
         * above the run at 37 changes nothing at run time.
         */
        public static final int dime_px2dip_4 = 0x7f070101;

        public static final int dime_px2dip_5 = 0x7f070102;

        public static final int dime_px2dip_6 = 0x7f070103;

        /**
         * Here 7 + 253 = 260 = 0x104. The lowest and highest values in the class, 0x101 and 0x3cf,
         * both fit in the low 16 bits, so the shared 0x7f07 upper half stays the same for every
         * entry.
         */
        public static final int dime_px2dip_7 = 0x7f070104;

    }
}
